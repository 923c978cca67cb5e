/*
 * Routes string ad types to three GDT ad objects that are created eagerly in the constructor,
 * right after Init sets the SDK channel. "FullScreenVideo" and "RewardVideo" both map to the same
 * RewardVideoAd. "Native" is accepted but does nothing, and any other string matches no case.
 * IsAdReady returns false for Native and for unmatched types because ad stays null.
 */
package com.syrara.gdtad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.comm.managers.setting.GlobalSetting;

public class GDTADManager {
    private static final String TAG = "GDTADManager";

    Activity mActivity;

    private RewardVideoAd mRewardVideoAd;
    private BannerAd mBannerAd;
    private InteractionAd mInteractionAd;

    public GDTADManager(Activity activity) {
        this.mActivity = activity;

        // BannerAd's constructor already starts a load, so Init runs before any ad object is
        // built.
        this.Init();
        mRewardVideoAd = new RewardVideoAd(mActivity);
        mBannerAd = new BannerAd(mActivity);
        mInteractionAd = new InteractionAd(mActivity);
    }

    private void Init() {
        GlobalSetting.setChannel(999);
    }

    public void LoadAd(String adType){
        Log.i(TAG, "LoadAd: " + adType);
        // A null adType makes the string switch throw NullPointerException.
        switch (adType) {

            case "FullScreenVideo": {
                mRewardVideoAd.LoadAd();
            }
            break;
            case "RewardVideo": {
                mRewardVideoAd.LoadAd();
            }
            break;
            case "Banner": {
                mBannerAd.LoadAd();
            }
            break;
            case "Insert": {
                mInteractionAd.LoadAd();
            }
            break;
            case "Native": {

            }
            break;
        }
    }

    public boolean IsAdReady(String adType){
        AdBase ad = null;
        switch (adType) {

            case "FullScreenVideo": {
                ad = mRewardVideoAd;
            }
            break;
            case "RewardVideo": {
                ad = mRewardVideoAd;
            }
            break;
            case "Banner": {
                ad = mBannerAd;
            }
            break;
            case "Insert": {
                ad = mInteractionAd;
            }
            break;
            case "Native": {
                ad = null;
            }
            break;
        }

        // 不支持的广告类型
        if (ad == null) {
            return false;
        }

        // ad.IsReady() runs twice, once for the log and once for the result; for BannerAd, a
        // rebuild triggered by the first call makes the second call return true.
        Log.i(TAG, "IsAdReady: " + adType + " -- " + ad.IsReady());
        return ad.IsReady();
    }

    /**
     * Closes the banner whatever its display state; BannerAd.Close does nothing when no view
     * exists.
     */
    public void CloseBanner(){
        mBannerAd.Close();
    }

    public void ShowAd(String adType){
        Log.i(TAG, "ShowAd: " + adType);
        switch (adType) {

            case "FullScreenVideo": {
                mRewardVideoAd.ShowAd();
            }
            break;
            case "RewardVideo": {
                mRewardVideoAd.ShowAd();
            }
            break;
            case "Banner": {
                mBannerAd.ShowAd();
            }
            break;
            case "Insert": {
                mInteractionAd.ShowAd();
            }
            break;
            case "Native": {

            }
            break;
        }
    }
}
