// Stand-in for the ad network's splash ad (the SDK is not served): a plain solid-coloured view that
// reports time over after a short countdown on the main looper once shown, or skip when clicked.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class TTSplashAd {
    private static final long COUNTDOWN_MS = 3000;

    private final View mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AdInteractionListener mListener;

    public interface AdInteractionListener {
        void onAdSkip();

        void onAdTimeOver();
    }

    private final Runnable mTimeOver = new Runnable() {
        @Override
        public void run() {
            mListener.onAdTimeOver();
        }
    };

    TTSplashAd(Context context) {
        // Zero dp wide and high, so it takes size only where the parent sets an exact size; it
        // shows no ad, unlike the SDK's splash view.
        mView = new AdView(context, Color.rgb(103, 58, 183), 0, 0);
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.removeCallbacks(mTimeOver);
                mListener.onAdSkip();
            }
        });
        mView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mHandler.postDelayed(mTimeOver, COUNTDOWN_MS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                mHandler.removeCallbacks(mTimeOver);
            }
        });
    }

    public View getSplashView() {
        return mView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }
}
