package com.weldatix.footballscore.common;

/**
 * Ad unit and placement ids, set by ActivitySplash from the remote config and read by the ad code
 * of every screen.
 */
public class Admob_Key {
    public static String AM_App_Id;
    public static String AM_Banner_Id;
    public static String AM_Interstitial_Id;
    public static String AM_Native_Advance_Id;

    public static String FB_Banner;
    public static String FB_Interstitial_Id;
    public static String FB_Native;
    public static String FB_Native_Banner;
}
