/*
 * mTTAd holds the one loaded native ad and is the readiness state; IsReady starts a load when it
 * is empty. Nothing here clears mTTAd or removes the added view. After showing, the ad therefore
 * stays ready, and a later ShowAd renders the same ad and adds another view.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syrara.ad.AdManager;

import java.util.List;

/**
 * Native express ad. ShowAd renders the loaded ad and adds the rendered view to the decor view,
 * like the banner.
 */
public class NativeExpressAd extends AdBase {
    private Activity mActivity;

    private String mCodeId = AdSlotID.Native;

    private TTAdNative mTTAdNative;

    private TTNativeExpressAd mTTAd;

    private FrameLayout mExpressContainer;

    public NativeExpressAd(Activity activity) {
        mActivity = activity;
        // The decor view is the container, so the ad sits over the activity's whole content; the
        // cast requires it to be a FrameLayout.
        mExpressContainer = (FrameLayout) this.mActivity.getWindow().getDecorView();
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
        AdManager.Log("加载原生广告...");
        // This is the same request as the interstitial's, except that the express view is asked at
        // 350 by 300.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, 300)
                .setImageAcceptedSize(640, 320)
                .build();

        mTTAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                // A load error leaves mTTAd null, so the next IsReady call asks again.
                AdManager.Log("load error : " + i + ", " + s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty or null list is ignored, and mTTAd keeps its value.
                if (list == null || list.size() == 0) {
                    return;
                }
                AdManager.Log("On Native ExpressAd Load...");
                mTTAd = list.get(0);
            }
        });
    }

    public void ShowAd() {
        if (mTTAd == null) {
            return;
        }
        AdManager.Log("播放原生广告...");

        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        AdManager.Log("原生广告被点击");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        AdManager.Log("原生广告展示");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // A failed render adds no view and leaves mTTAd set.
                        AdManager.Log("render fail: " + msg + " code:" + code);
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        AdManager.Log("渲染成功");
                        // WRAP_CONTENT with Gravity.CENTER keeps the rendered size and centres the
                        // view in the window.
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                        // Each successful render adds one more child to the decor view.
                        mExpressContainer.addView(view, params);
                    }
                });
                // The listener is set before rendering, since the view arrives only through
                // onRenderSuccess.
                mTTAd.render();
            }
        });
    }
}
