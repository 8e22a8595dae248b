// Stand-in for the Facebook Audience Network SDK, which no registry serves.
package com.facebook.ads;

public class AdError {
}
