/*
 * mTTAd is the only state: the load callback fills it with the first ad returned, and dismissal
 * empties it. IsReady reports whether it is set and starts a load when it is not, so asking for
 * readiness also retries a failed load. Each such call while mTTAd is empty sends another request.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syrara.ad.AdManager;

import java.util.List;

/**
 * Express interstitial. ShowAd renders the loaded ad and shows it over the game once rendered; the
 * next one loads when it is dismissed.
 */
public class InteractionExpressAd extends AdBase {
    private Activity mActivity;

    private String mCodeId = AdSlotID.Insert;

    private TTAdNative mTTAdNative;

    private TTNativeExpressAd mTTAd;

    public InteractionExpressAd(Activity activity) {
        mActivity = activity;
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        LoadAd();
    }

    @Override
    public boolean IsReady() {
        boolean isReady = mTTAd != null;
        if (!isReady) {
            LoadAd();
        }
        AdManager.Log("IsReady: " + isReady);
        return isReady;
    }

    public void LoadAd() {
        AdManager.Log("加载插屏广告...");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load error leaves mTTAd unchanged, so after a failure the next IsReady call
                // asks again.
                AdManager.Log("load error : " + i + ", " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null list is ignored, and mTTAd keeps what it held.
                if (list == null || list.size() == 0) {
                    return;
                }
                AdManager.Log("On Interaction ExpressAd Load...");
                // The request asks for a single ad, so only the first entry is kept.
                mTTAd = list.get(0);
            }
        });
    }

    public void ShowAd() {
        if (mTTAd == null) {
            return;
        }
        AdManager.Log("播放插屏广告...");

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                // The ad is captured in a final local so the render callback shows this ad even if
                // mTTAd has been cleared or replaced by then.
                final TTNativeExpressAd ad = mTTAd;
                ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdDismiss() {
                        AdManager.Log("插屏广告关闭");
                        // mTTAd is cleared before loading, so IsReady stays false until the new
                        // load's callback stores an ad.
                        mTTAd = null;
                        LoadAd();
                    }

                    @Override
                    public void onAdClicked(View view, int type) {
                        AdManager.Log("插屏广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdManager.Log("插屏广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render only logs. Nothing is shown and mTTAd stays set, so a
                        // later ShowAd renders the same ad again.
                        AdManager.Log("render fail: " + msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        AdManager.Log("渲染成功");
                        ad.showInteractionExpressAd(mActivity);
                    }
                });
                // Rendering starts only after the listener is set, because onRenderSuccess is what
                // shows the ad.
                ad.render();
            }
        });
    }
}
