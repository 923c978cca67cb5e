/*
 * Loads one express banner through the bytedance open ad SDK and shows it over the window's decor
 * view. The load callback stores the ad in mTTAd. ShowAd binds listeners and renders it on the UI
 * thread, and onRenderSuccess stores the view in mView and attaches it. Close and the dislike
 * callback remove the view, destroy the ad, clear both fields and load again. mTTAd thus marks a
 * loaded ad, and mView marks a banner on screen.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

import java.util.List;

public class BannerExpressAd extends AdBase {
    private Activity mActivity;
    
    /**
     * Copied from AdSlotID.Banner when the object is created; later changes to that field do not
     * reach this instance.
     */
    private String mCodeId = AdSlotID.Banner;

    private TTAdNative mTTAdNative;

    private TTNativeExpressAd mTTAd;

    private View mView;

    private FrameLayout mExpressContainer;

    /**
     * Set just before render so the render callbacks can log elapsed milliseconds.
     */
    private long startTime = 0;

    /**
     * Never reset, so the download-in-progress message is logged once per object.
     */
    private boolean mHasShowDownloadActive = false;

    public BannerExpressAd(Activity activity) {

        mActivity = activity;
        mExpressContainer = (FrameLayout) this.mActivity.getWindow().getDecorView();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);

        LoadAd();
    }

    @Override
    public boolean IsReady() {
        // Returns the state before any new load. A missing ad starts an asynchronous request and
        // this call still returns false, so a caller sees true only on a later call, after
        // onNativeExpressAdLoad has run. Each not-ready call issues another request.
        boolean isReady = mTTAd != null;
        if(!isReady){
            LoadAd();
        }
        AdManager.Log("IsReady: " + isReady );
        return isReady;
    }

    public void LoadAd(){
        AdManager.Log("加载Banner广告...");
        loadExpressAd(mCodeId);
    }

    public void ShowAd(){
        if(mTTAd == null){
            return;
        }

        // A banner is already rendered and attached, so a second ShowAd does not render it again.
        if(mView != null) {
            return;
        }
        AdManager.Log("播放Banner广告...");

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // Listeners are bound right before render, since onRenderSuccess is where the view
                // gets attached.
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                //调用render开始渲染广告
                mTTAd.render();
            }
        });
    }

    public void Close(){
        // Both must exist, so a loaded banner that was never shown is kept for the next ShowAd.
        if(mTTAd == null || mView == null) {
            return;
        }
        // The view change runs on the UI thread. The fields are cleared only after the view is
        // removed and the ad destroyed, and the reload follows so that IsReady can turn true
        // again.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                ViewGroup expressContainer = (ViewGroup) mView.getParent();
                expressContainer.removeView(mView);
                mTTAd.destroy();
                mTTAd = null;
                mView = null;
                LoadAd();
            }
        });
    }

    private void loadExpressAd(String codeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1) //请求1条广告
                .setExpressViewAcceptedSize(300,40)
                .setImageAcceptedSize(320, 240)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            //请求失败时的回调
            @Override
            public void onError(int i, String s) {
                // Only logged: mTTAd keeps its value, so a later IsReady call retries when it is
                // null.
                AdManager.Log("load error : " + i + ", " + s);

            }

            //请求广告成功时的回调
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {

                if (list == null || list.size() == 0) {
                    return;
                }
                AdManager.Log("On Native ExpressAd Load...");

                mTTAd = list.get(0);
                // 30 * 1000 is 30 seconds in milliseconds, the slide interval passed to the SDK.
                mTTAd.setSlideIntervalTime(30*1000);

            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad) {
        bindDislike(ad, false);
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                AdManager.Log("广告被点击");
            }
            @Override
            public void onAdShow(View view, int type) {
                AdManager.Log("Banner广告展示");
                UMManager.Event("Banner");
            }
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("ExpressView","render fail:" + (System.currentTimeMillis()-startTime));
                AdManager.Log(" code:" + code);
            }
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                //返回view的宽高 单位 dp
                Log.e("ExpressView","render suc:" + (System.currentTimeMillis() - startTime));
                AdManager.Log("渲染成功");
                // Removing an older view first keeps at most one banner in the container when
                // render succeeds again.
                if(mView != null){
                    ViewGroup expressContainer = (ViewGroup) mView.getParent();
                    expressContainer.removeView(mView);
                    mView = null;
                }

                mView = view;
                Point outSize = new Point();
                mActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
                AdManager.Log("x = " + outSize.x + ",y = " + outSize.y);
                FrameLayout.LayoutParams params  = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity=Gravity.CENTER;
                // Pushes the centred banner down to near the bottom, because FrameLayout subtracts
                // bottomMargin from a vertically centred child's top. For a screen height of 1920,
                // (1920 - 80) / 2 = 920, so bottomMargin is -920 and the view's centre moves from
                // 960 to 1880, which is 40 pixels above the bottom edge.
                params.bottomMargin -= (outSize.y  - 80) / 2;
                mExpressContainer.addView(mView, params);
            }
        });

        //如果是下载类型的广告(交互类型4)，可以注册下载状态回调监听
        if (ad.getInteractionType() != 4){
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                AdManager.Log("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    AdManager.Log("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                AdManager.Log("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                AdManager.Log("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                AdManager.Log("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                AdManager.Log("点击安装");
            }
        });
    }

    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // bindAdListener passes false, so the default dislike dialog path below is taken.
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                AdManager.Log("点击 " + value );
                //用户选择不喜欢原因后，移除广告展示
                ViewGroup expressContainer = (ViewGroup) mView.getParent();
                expressContainer.removeView(mView);
                mView = null;

                mTTAd.destroy();
                mTTAd = null;
                LoadAd();

            }

            @Override
            public void onCancel() {
                AdManager.Log("点击取消 ");
            }
        });

    }
}
