/*
 * Keeps one vertical full-screen video ad from the bytedance open ad SDK ready to show. The
 * constructor starts a load, and the load callback stores the ad in mttFullVideoAd. ShowAd plays
 * it on the UI thread, and closing it clears the field and loads the next one. IsReady reports
 * whether an ad is held and starts a new request when none is.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

public class FullScreenVideoAd extends AdBase {
    private Activity mActivity;

    //声明ad对象
    private TTAdNative mTTAdNative;

    //全屏视频广告
    private String mVerticalCodeId = AdSlotID.FullScressVedio;
    private String mHorizontalCodeId;

    //全屏视频广告对象
    private TTFullScreenVideoAd mttFullVideoAd;

    public FullScreenVideoAd(Activity activity) {
        mActivity = activity;

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);

        //参数是Context
        mTTAdNative = ttAdManager.createAdNative(mActivity.getApplicationContext());

        // Loading starts at construction so an ad can already be held when IsReady is first asked.
        LoadAd();
    }

    public boolean IsReady() {
        boolean isReady = mttFullVideoAd != null;
        // Returns the state before this load; the request completes asynchronously, so true
        // appears only on a later call.
        if(!isReady){
            LoadAd();
        }
        AdManager.Log("IsReady: " + isReady );
        return isReady;
    }

    public void LoadAd(){
        AdManager.Log("加载全屏视频...");
        // 1: 竖屏
        loadAd(mVerticalCodeId, 1);
    }

    public void ShowAd(){
        if(mttFullVideoAd == null){
            return;
        }

        // The ad is shown on the UI thread; mttFullVideoAd is not cleared here, only in onAdClose.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                AdManager.Log("播放全屏视频广告...");
                //展示全屏视频广告
                mttFullVideoAd.showFullScreenVideoAd(mActivity);
            }
        });
    }



    private void loadAd(String codeId, int orientation) {
        AdManager.Log( "FullScreenVideoAd Load...");
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();

        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                // A failed load is only logged and the field stays empty, so the next IsReady call
                // requests again.
                Log.i("", message);
            }

            //视频广告加载后，视频资源缓存到本地的回调，在此回调后，播放本地视频，流畅不阻塞。
            @Override
            public void onFullScreenVideoCached() {
                AdManager.Log("FullVideoAd video cached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                AdManager.Log("On FullScreenVideo Ad Load");
                // The ad is stored on load, before onFullScreenVideoCached, so IsReady can return
                // true while the video is still caching.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    //视频广告播放完成的回调
                    @Override
                    public void onVideoComplete() {
                        AdManager.Log("FullVideoAd complete");
                    }

                    //视频广告被跳过时的回调
                    @Override
                    public void onSkippedVideo() {
                        AdManager.Log("FullVideoAd skipped");
                    }

                    //视频广告上的关闭按钮被点击时的回调
                    @Override
                    public void onAdClose() {
                        AdManager.Log("FullVideoAd close");
                        // An analytics event is sent for each close of a full-screen video.
                        UMManager.Event("FullScreenVideo");

                        // The check keeps a repeated close from starting a second load; between
                        // this reload and its callback, ShowAd does nothing.
                        if (mttFullVideoAd != null) {
                            mttFullVideoAd = null;
                            LoadAd();
                        }
                    }

                    //视频广告通知栏区域被点击时的回调，仅点击通知栏区域会回调
                    @Override
                    public void onAdVideoBarClick() {
                        AdManager.Log("FullVideoAd click");
                    }

                    //视频广告展示时的回调
                    @Override
                    public void onAdShow() {
                        AdManager.Log("FullVideoAd show");
                    }
                });
            }
        });
    }
}
