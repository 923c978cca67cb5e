/*
 * One callback; its flag says whether the reward passed verification.
 */
package com.yb.plugin;

/**
 * Implemented by the game: hears of a reward video's verified reward.
 */
public interface ChannelSDKListener {

    void onChannelRewarded(boolean rewardVerify);
}
