/*
 * Initialises the ad SDK once with a fixed config, then builds one wrapper per ad format around
 * the given activity and routes string commands to them. LoadAd, IsAdReady and ShowAd each switch
 * on the same five type strings, "FullScreenVideo", "RewardVideo", "Banner", "Insert" and
 * "Native", so a new format has to be added to all three switches. CloseBanner acts on the banner
 * wrapper alone.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTADManager {


    private static final String TAG = "TTADManager";

    Activity mActivity;
    NativeExpressAd mNativeExpressAd;
    BannerExpressAd mBannerExpressAd;
    FullScreenVideoAd  mFullScreenVideoAd;
    RewardVideoAd mRewardVideoAd;
    InteractionExpressAd  mInteractionExpressAd;

    /**
     * Init runs first so the SDK is initialised before any wrapper is constructed; the splash
     * wrapper is created last and is held in no field.
     */
    public TTADManager(Activity activity){
        mActivity = activity;
        Init();
        mFullScreenVideoAd = new FullScreenVideoAd(mActivity) ;
        mRewardVideoAd = new RewardVideoAd(mActivity) ;
        mBannerExpressAd = new BannerExpressAd(mActivity);
        mInteractionExpressAd = new InteractionExpressAd(mActivity) ;
        mNativeExpressAd = new NativeExpressAd(mActivity) ;
        new SplashAd(mActivity);
    }

    /**
     * Builds the SDK configuration from AdSlotID.AppID, with debug logging switched on, and starts
     * the SDK with the activity as context.
     */
    private void Init(){
        TTAdConfig config = new  TTAdConfig.Builder()
                    .appId(AdSlotID.AppID)
                    .useTextureView(true) //默认使用SurfaceView播放视频广告,当有SurfaceView冲突的场景，可以使用TextureView
                    .appName("击斗火柴人")
                    .titleBarTheme(1)
                    .allowShowNotify(true) //是否允许sdk展示通知栏提示
                    .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                    .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                    .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
                    .supportMultiProcess(true) //是否支持多进程
                    .build();
        TTAdSdk.init(mActivity,config);
    }


   /**
    * A type string outside the five cases matches no branch, so nothing loads and no error is
    * raised; for example LoadAd("Splash") only writes the log line.
    */
   public void LoadAd(final String type){
       Log.i(TAG, "LoadAd: " + type);
       switch (type){
           case "FullScreenVideo":
               mFullScreenVideoAd.LoadAd();
               break;
           case "RewardVideo":
               mRewardVideoAd.LoadAd();
               break;
           case "Banner":
               mBannerExpressAd.LoadAd();
               break;
           case "Insert":
               mInteractionExpressAd.LoadAd();
               break;
           case "Native":
               mNativeExpressAd.LoadAd();
               break;
       }

   }

   /**
    * Maps the type string to its wrapper through the shared AdBase type, so readiness is whatever
    * that wrapper's IsReady reports; IsReady is called twice, once for the log and once for the
    * result.
    */
   public boolean IsAdReady(final String type){
       AdBase ad = null;
       switch (type){
           case "FullScreenVideo":
               ad = mFullScreenVideoAd;
               break;
           case "RewardVideo":
               ad = mRewardVideoAd;
               break;
           case "Banner":
               ad = mBannerExpressAd;
               break;
           case "Insert":
               ad = mInteractionExpressAd;
               break;
           case "Native":
               ad = mNativeExpressAd;
               break;
       }
       // ad is assigned only for the five known types listed in the switch.
       Log.i(TAG, "IsAdReady: " + type + " -- " + ad.IsReady());
       return ad.IsReady() ;
   }

    public void CloseBanner(){
        mBannerExpressAd.Close();
    }

    /**
     * As in LoadAd, unknown types are ignored, and no readiness check is made here before the
     * wrapper's ShowAd runs.
     */
    public void ShowAd (final String type){

        switch (type){
            case "FullScreenVideo":
                mFullScreenVideoAd.ShowAd();
                break;
            case "RewardVideo":
                mRewardVideoAd.ShowAd();
                break;
            case "Banner":
                mBannerExpressAd.ShowAd();
                break;
            case "Insert":
                mInteractionExpressAd.ShowAd();
                break;
            case "Native":
                mNativeExpressAd.ShowAd();
                break;
        }

    }
}
