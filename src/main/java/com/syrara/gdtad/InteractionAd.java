/*
 * Interstitial of the second ad network. The constructor starts the first load, and the SDK's
 * receive callback sets adReceived. ShowAd shows the ad on the UI thread. Closing the ad starts
 * the next load, which clears adReceived first.
 */
package com.syrara.gdtad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.syrara.ad.AdManager;

public class InteractionAd extends AdBase implements UnifiedInterstitialADListener {
    private String TAG = "InteractionAd";
    private Activity mActivity;
    UnifiedInterstitialAD iad;
    // True once an interstitial is received, until the next load.
    boolean adReceived;

    public InteractionAd(Activity activity) {
        mActivity = activity;
        LoadAd();
    }

    @Override
    public boolean IsReady() {
        return adReceived;
    }

    @Override
    public void LoadAd() {
        adReceived = false;
        // Each load creates a fresh UnifiedInterstitialAD with this object as its listener, so
        // that load's callbacks land here.
        iad = new UnifiedInterstitialAD(mActivity, AdSlotID.AppID, AdSlotID.Insert, this);
        iad.loadAD();
    }

    @Override
    public void ShowAd() {
        if (!adReceived) {
            return;
        }

        AdManager.Log("播放插屏广告...");
        // show() is posted to the UI thread, so ShowAd also works when it is called from another
        // thread.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                iad.show();
            }
        });
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
        adReceived = true;
    }

    @Override
    public void onNoAD(AdError error) {
        Log.i(TAG, "onNoAD: " + error.getErrorCode() + ", " + error.getErrorMsg());
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
        LoadAd();
    }
}
