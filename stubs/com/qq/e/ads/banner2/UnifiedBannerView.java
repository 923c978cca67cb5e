// Stand-in for the second ad network's banner (the SDK is not served): a plain solid-coloured
// placeholder view, 320 x 50 dp. A load without a position id fails with onNoAD, else the ad is
// received; a long click on the view is the user closing it.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends View {
    private static final String TAG = "UnifiedBannerView";

    private final String mPosId;
    private final UnifiedBannerADListener mListener;

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        mPosId = posId;
        mListener = listener;
        setBackgroundColor(Color.rgb(0, 150, 136));
        Log.i(TAG, "new banner " + appId + " " + posId);
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                mListener.onADClosed();
                return true;
            }
        });
    }

    /**
     * Answers before returning, with no request; onADExposure and the other callbacks never fire
     * here.
     */
    public void loadAD() {
        Log.i(TAG, "loadAD " + mPosId);
        if (TextUtils.isEmpty(mPosId)) {
            mListener.onNoAD(new AdError(4001, "no position id"));
            return;
        }
        mListener.onADReceive();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }

    /**
     * Logs only; the banner never refreshes.
     */
    public void setRefresh(int seconds) {
        Log.i(TAG, "setRefresh " + seconds);
    }

    public Map<String, Object> getExt() {
        return null;
    }

    public void destroy() {
        Log.i(TAG, "destroy");
    }
}
