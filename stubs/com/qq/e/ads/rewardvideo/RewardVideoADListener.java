// Stand-in for the second ad network's reward video listener (the SDK is not served).
package com.qq.e.ads.rewardvideo;

import com.qq.e.comm.util.AdError;

public interface RewardVideoADListener {
    void onADLoad();

    void onADShow();

    void onVideoComplete();

    void onReward();

    void onADClose();

    void onError(AdError error);
}
