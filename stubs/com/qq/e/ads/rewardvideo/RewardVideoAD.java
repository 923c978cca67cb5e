// Stand-in for the second ad network's reward video (the SDK is not served): a load without a
// position id fails with onError, else the video loads; when shown, it reports show, complete,
// reward and close in turn.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.comm.util.AdError;

public class RewardVideoAD {
    private static final String TAG = "RewardVideoAD";

    private final String mPosId;
    private final RewardVideoADListener mListener;

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        mPosId = posId;
        mListener = listener;
    }

    public void loadAD() {
        Log.i(TAG, "loadAD " + mPosId);
        if (TextUtils.isEmpty(mPosId)) {
            mListener.onError(new AdError(4001, "no position id"));
            return;
        }
        mListener.onADLoad();
    }

    /**
     * Plays nothing; show, complete, reward and close all fire before this returns.
     */
    public void showAD() {
        Log.i(TAG, "showAD " + mPosId);
        mListener.onADShow();
        mListener.onVideoComplete();
        mListener.onReward();
        mListener.onADClose();
    }
}
