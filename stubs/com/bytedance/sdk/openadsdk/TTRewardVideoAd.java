// Stand-in for the ad network's reward video (the SDK is not served): when shown, it reports show,
// complete with a verified reward, and close in turn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd {
    private RewardAdInteractionListener mListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onVideoComplete();

        void onRewardVerify(boolean rewardVerify);

        void onAdClose();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Plays nothing; the reward is always verified before this returns.
     */
    public void showRewardVideoAd(Activity activity) {
        Log.i("TTRewardVideoAd", "showRewardVideoAd");
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(true);
        mListener.onAdClose();
    }
}
