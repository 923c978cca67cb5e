/*
 * The constructor is the whole interface. It sends one splash request, and the load callback takes
 * the ad's view, hooks skip and time-over to remove it, then adds it to the decor view.
 * mSplashView links that add to the later removals. A load error only logs and adds no view.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.syrara.ad.AdManager;

/**
 * Splash ad. Loads at construction, lays its view over the whole window and removes it when it is
 * skipped or its time is over.
 */
public class SplashAd {
    private Activity mActivity;

    private String mCodeId = AdSlotID.Splash;

    private FrameLayout mSplashContainer;

    private View mSplashView;

    public SplashAd(Activity activity) {
        mActivity = activity;
        // The decor view is the container, so the splash lies over the activity's content; the
        // cast requires it to be a FrameLayout.
        mSplashContainer = (FrameLayout) this.mActivity.getWindow().getDecorView();
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                AdManager.Log("splash load error : " + code + ", " + message);
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                AdManager.Log("On Splash Ad Load");
                // The view is kept in a field so both callbacks remove exactly the view that was
                // added.
                mSplashView = ad.getSplashView();
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdSkip() {
                        AdManager.Log("开屏广告跳过");
                        mSplashContainer.removeView(mSplashView);
                    }

                    @Override
                    public void onAdTimeOver() {
                        AdManager.Log("开屏广告倒计时结束");
                        mSplashContainer.removeView(mSplashView);
                    }
                });
                // MATCH_PARENT in both directions fills the window, and because it is added last,
                // the splash draws above the existing children.
                mSplashContainer.addView(mSplashView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        });
    }
}
