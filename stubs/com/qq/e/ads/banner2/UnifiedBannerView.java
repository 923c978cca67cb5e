// Stand-in for the second ad network's banner (the SDK is not served): a plain solid-coloured
// placeholder view, 320 x 50 dp.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import java.util.Map;

public class UnifiedBannerView extends View {
    private static final String TAG = "UnifiedBannerView";

    public UnifiedBannerView(Activity activity, String appId, String posId, UnifiedBannerADListener listener) {
        super(activity);
        setBackgroundColor(Color.rgb(0, 150, 136));
        Log.i(TAG, "new banner " + appId + " " + posId);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (320 * density), widthMeasureSpec),
                resolveSize((int) (50 * density), heightMeasureSpec));
    }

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
