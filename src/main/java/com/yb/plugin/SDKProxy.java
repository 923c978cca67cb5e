/*
 * Static bridge that turns fixed channel-style calls into AdManager type-string commands, using
 * "Insert" for the inter ad methods and "RewardVideo" for video. Most calls go through
 * AdManager.GetInstance().
 */
package com.yb.plugin;

import com.syrara.ad.AdManager;

public class SDKProxy {
    private static AdManager mAdManager;


    public static boolean isInterAdReady() {
        return AdManager.GetInstance().IsAdReady("Insert");
    }

    public static boolean isRewardVideoReady(){
        return AdManager.GetInstance().IsAdReady("RewardVideo");
    }

    public static void requestInterAd() {
        AdManager.GetInstance().LoadAd("Insert");
    }

    public static void requestVideo() {
        AdManager.GetInstance().LoadAd("RewardVideo");
    }

    /**
     * The listener is stored in AdManager's static AdCallBack field, not on the instance that
     * GetInstance returns.
     */
    public static void setListener(ChannelSDKListener listener) {
        AdManager.GetInstance();
        AdManager.AdCallBack = listener;
    }

    public static void Init(AdManager adManager) {
        mAdManager = adManager;
    }


    public static void showInterAd(){
        AdManager.GetInstance().ShowAd("Insert");
    }

    public static void showRewardVideo(){
        AdManager.GetInstance().ShowAd("RewardVideo");
    }

    /**
     * Banner and full-screen video are shown only when the static AdManager.IsReady check passes;
     * the inter ad and reward video show methods make no such check.
     */
    public static void showBanner(){
        if(AdManager.IsReady("Banner"))
            AdManager.GetInstance().ShowAd("Banner");
    }

    public static void showFullScreenVideo(){
        if(AdManager.IsReady("FullScreenVideo"))
            AdManager.GetInstance().ShowAd("FullScreenVideo");
    }

    public static void closeBanner(){
        AdManager.GetInstance().CloseBanner();
    }
}
