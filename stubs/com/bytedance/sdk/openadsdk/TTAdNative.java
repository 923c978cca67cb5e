// Stand-in for the ad network's ad loader (the SDK is not served): a request without a code id
// fails with onError, any other hands one ad for that slot to the listener.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import java.util.Collections;

public class TTAdNative {
    private static final String TAG = "TTAdNative";
    private static final int NO_CODE_ID = 40006;

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(java.util.List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoCached();

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    private boolean hasCodeId(String request, AdSlot slot) {
        Log.i(TAG, request + " " + slot.getCodeId());
        return !TextUtils.isEmpty(slot.getCodeId());
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd("loadBannerExpressAd", slot, Color.rgb(33, 150, 243), listener);
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd("loadInteractionExpressAd", slot, Color.rgb(255, 152, 0), listener);
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd("loadNativeExpressAd", slot, Color.rgb(76, 175, 80), listener);
    }

    /**
     * Calls the listener before returning, with no network request; the SDK loads over the network
     * and calls back later.
     */
    private void loadExpressAd(String request, AdSlot slot, int color, NativeExpressAdListener listener) {
        if (!hasCodeId(request, slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        listener.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(mContext, slot, color)));
    }

    /**
     * Load and cached arrive together, with nothing downloaded between them.
     */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        if (!hasCodeId("loadFullScreenVideoAd", slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        listener.onFullScreenVideoCached();
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (!hasCodeId("loadRewardVideoAd", slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        listener.onRewardVideoAdLoad(new TTRewardVideoAd());
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
        if (!hasCodeId("loadSplashAd", slot)) {
            listener.onError(NO_CODE_ID, "no code id");
            return;
        }
        listener.onSplashAdLoad(new TTSplashAd(mContext));
    }
}
