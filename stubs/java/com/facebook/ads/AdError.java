// Stand-in for the Facebook Audience Network SDK, which no registry serves: no ad network is reachable here.
package com.facebook.ads;

public class AdError {
}
