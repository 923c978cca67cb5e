/*
 * Reward video of the second ad network. adLoaded turns true on onADLoad and false on onADShow, so
 * a loaded video is shown at most once. IsReady requests a new load whenever it finds nothing
 * loaded, and closing the video starts the next load.
 */
package com.syrara.gdtad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.syrara.ad.AdManager;

public class RewardVideoAd extends AdBase implements RewardVideoADListener {
    private String TAG = "RewardVideoAd";
    private Activity mActivity;
    RewardVideoAD rewardVideoAD;
    // True between a load and the next show.
    boolean adLoaded;

    public RewardVideoAd(Activity activity) {
        mActivity = activity;
        LoadAd();
    }

    @Override
    public boolean IsReady() {
        if (!adLoaded) {
            LoadAd();
        }
        return adLoaded;
    }

    @Override
    public void LoadAd() {
        // Each load replaces rewardVideoAD but leaves adLoaded as it is; only the SDK callbacks
        // change that flag.
        rewardVideoAD = new RewardVideoAD(mActivity, AdSlotID.AppID, AdSlotID.RewardVedio, this);
        rewardVideoAD.loadAD();
    }

    @Override
    public void ShowAd() {
        if (!adLoaded) {
            return;
        }

        AdManager.Log("播放激励视频广告...");
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                rewardVideoAD.showAD();
            }
        });
    }

    @Override
    public void onADLoad() {
        Log.i(TAG, "onADLoad");
        adLoaded = true;
    }

    @Override
    public void onADShow() {
        Log.i(TAG, "onADShow");
        // The flag is cleared on show rather than on close, so IsReady is false, and starts a
        // load, while the video plays.
        adLoaded = false;
    }

    @Override
    public void onVideoComplete() {
        Log.i(TAG, "onVideoComplete");
    }

    @Override
    public void onReward() {
        Log.i(TAG, "onReward");
        // This call to AdManager is the only way the reward reaches the game.
        AdManager.GetInstance().UnityHandler();
    }

    @Override
    public void onADClose() {
        Log.i(TAG, "onADClose");
        LoadAd();
    }

    @Override
    public void onError(AdError error) {
        Log.i(TAG, "onError: " + error.getErrorCode() + ", " + error.getErrorMsg());
    }
}
