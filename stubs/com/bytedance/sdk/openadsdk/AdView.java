// Part of the ad network stand-in (the SDK is not served): the plain solid-coloured view that
// stands in for a rendered ad, of the size in dp that the slot accepts.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

class AdView extends View {
    private final int mWidth;
    private final int mHeight;

    AdView(Context context, int color, float widthDp, float heightDp) {
        super(context);
        setBackgroundColor(color);
        float density = context.getResources().getDisplayMetrics().density;
        mWidth = (int) (widthDp * density);
        mHeight = (int) (heightDp * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(mWidth, widthMeasureSpec), resolveSize(mHeight, heightMeasureSpec));
    }
}
