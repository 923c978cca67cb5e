/*
 * Static entry points that log each call and forward it by ad-type string to the AdManager
 * singleton, creating it on first use through GetInstance. SetAdCallBack wraps an AdListener in
 * the ChannelSDKListener kept in AdManager.AdCallBack, so a reward reported there reaches the
 * listener.
 */
package com.syrara.ad;

import android.util.Log;

import com.yb.plugin.ChannelSDKListener;

public class AdAdapter {

    private static final String TAG = "AdAdapter";

    public static boolean IsReady(String adType) {
        Log.i(TAG, "AdAdapter IsAdReady: " + adType);
        return AdManager.GetInstance().IsAdReady(adType);
    }

    public static void LoadAd(String adType) {
        Log.i(TAG, "AdAdapter LoadAd: " + adType);
        AdManager.GetInstance().LoadAd(adType);
    }

    public static void ShowAd(String adType) {
        Log.i(TAG, "AdAdapter ShowAd: " + adType);
        AdManager.GetInstance().ShowAd(adType);
    }

    public static void CloseBanner() {
        Log.i(TAG, "AdAdapter CloseBanner");
        AdManager.GetInstance().CloseBanner();
    }

    /**
     * Each call replaces the stored listener, so only the latest one is notified.
     */
    public static void SetAdCallBack(AdListener callback) {
        AdManager.AdCallBack = new ChannelSDKListener() {
            @Override
            public void onChannelRewarded(boolean rewardVerify) {
                callback.onRewarded(rewardVerify);
            }
        };
    }
}
