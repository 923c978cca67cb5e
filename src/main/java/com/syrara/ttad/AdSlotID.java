/*
 * Slot IDs for the ttad ads; BannerExpressAd copies Banner and FullScreenVideoAd copies
 * FullScressVedio into fields when each object is created.
 */
package com.syrara.ttad;

public class AdSlotID {

    public static String AppID = "YOUR_TT_APP_ID";
    public static String Splash = "YOUR_TT_SPLASH_ID";
    public static String Insert = "YOUR_TT_INSERT_ID";
    public static String Native = "YOUR_TT_NATIVE_ID";
    public static String FullScressVedio = "YOUR_TT_FULLSCREEN_VIDEO_ID";
    public static String RewardVedio = "YOUR_TT_REWARD_VIDEO_ID";
    public static String Banner = "YOUR_TT_BANNER_ID";
}
