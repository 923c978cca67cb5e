/*
 * LoadAd requests one video. Its callback stores the video and attaches a listener that forwards a
 * verified reward and, on close, loads the next video. IsReady answers from the field and starts a
 * load when it is empty, so asking for readiness also retries after a failure. ShowAd plays the
 * video on the UI thread and does nothing when no video is held.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.syrara.ad.AdManager;

/**
 * Reward video. mttRewardVideoAd is non-null only between a successful load and the ad's close.
 */
public class RewardVideoAd extends AdBase {
    private Activity mActivity;

    private TTAdNative mTTAdNative;

    private String mCodeId = AdSlotID.RewardVedio;

    private TTRewardVideoAd mttRewardVideoAd;

    public RewardVideoAd(Activity activity) {
        mActivity = activity;
        // The ad native is built from the application context, while showing still passes the
        // activity.
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity.getApplicationContext());
        LoadAd();
    }

    public boolean IsReady() {
        boolean isReady = mttRewardVideoAd != null;
        if (!isReady) {
            LoadAd();
        }
        AdManager.Log("IsReady: " + isReady);
        return isReady;
    }

    public void LoadAd() {
        AdManager.Log("加载激励视频...");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // An error is only logged. The field stays null, and only the next IsReady or
                // LoadAd call retries.
                Log.i("", message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                AdManager.Log("On RewardVideo Ad Load");
                mttRewardVideoAd = ad;
                // The listener is attached at load time, before any show, so every shown video
                // reports back to it.
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        AdManager.Log("RewardVideoAd show");
                    }

                    @Override
                    public void onVideoComplete() {
                        AdManager.Log("RewardVideoAd complete");
                    }

                    //奖励验证通过后通知游戏
                    @Override
                    public void onRewardVerify(boolean rewardVerify) {
                        AdManager.Log("RewardVideoAd verify: " + rewardVerify);
                        // An unverified result is only logged, and the game hears nothing.
                        if (rewardVerify) {
                            AdManager.GetInstance().UnityHandler();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        AdManager.Log("RewardVideoAd close");
                        // The field is cleared before loading, so IsReady stays false until the
                        // next callback stores a video.
                        mttRewardVideoAd = null;
                        LoadAd();
                    }
                });
            }
        });
    }

    public void ShowAd() {
        // Without a loaded video this call does nothing: it neither loads nor reports to the game.
        if (mttRewardVideoAd == null) {
            return;
        }

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdManager.Log("播放激励视频广告...");
                mttRewardVideoAd.showRewardVideoAd(mActivity);
            }
        });
    }
}
