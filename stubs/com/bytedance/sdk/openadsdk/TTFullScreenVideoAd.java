// Stand-in for the ad network's full-screen video (the SDK is not served): when shown, it reports
// show, complete and close in turn.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener mListener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Plays no video; all three callbacks fire before this returns.
     */
    public void showFullScreenVideoAd(Activity activity) {
        Log.i("TTFullScreenVideoAd", "showFullScreenVideoAd");
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onAdClose();
    }
}
