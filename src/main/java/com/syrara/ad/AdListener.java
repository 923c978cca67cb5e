package com.syrara.ad;

/**
 * 广告回调接口
 */
public interface AdListener {

    /**
     * 激励视频奖励回调
     *
     * @param rewardVerify true为奖励有效
     */
    void onRewarded(boolean rewardVerify);

}
