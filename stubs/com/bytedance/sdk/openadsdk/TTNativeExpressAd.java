// Stand-in for the ad network's express ad (the SDK is not served): render() builds a plain
// solid-coloured view of the accepted size and reports it rendered; the view reports its show once
// attached to a window, a click, and a long click as the dislike choice. An interstitial shows the
// view in a dialog and reports its dismissal.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class TTNativeExpressAd {
    private static final String TAG = "TTNativeExpressAd";
    private static final int INTERACTION_TYPE_BROWSER = 2;

    private final Context mContext;
    private final AdSlot mSlot;
    private final int mColor;
    private ExpressAdInteractionListener mListener;
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private View mView;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, AdSlot slot, int color) {
        mContext = context;
        mSlot = slot;
        mColor = color;
    }

    /**
     * Logs only; nothing rotates, unlike the SDK's carousel banner.
     */
    public void setSlideIntervalTime(int intervalTime) {
        Log.i(TAG, "setSlideIntervalTime " + intervalTime);
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * Fixed to the browser type whatever the ad, whereas the SDK reports each ad's own type.
     */
    public int getInteractionType() {
        return INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        // A browser ad downloads nothing, so it never reports to this listener.
    }

    /**
     * Always an empty list, while the SDK gives the ad's dislike reasons.
     */
    public List<FilterWord> getFilterWords() {
        return new ArrayList<>();
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        mDislikeCallback = callback;
    }

    /**
     * Draws no creative and reports success before returning; the SDK renders later and may report
     * onRenderFail.
     */
    public void render() {
        float width = mSlot.getExpressViewAcceptedWidth();
        float height = mSlot.getExpressViewAcceptedHeight();
        final View view = new AdView(mContext, mColor, width, height);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onAdClicked(v, getInteractionType());
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mDislikeCallback != null) {
                    mDislikeCallback.onSelected(0, "dislike");
                }
                return true;
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                mListener.onAdShow(v, getInteractionType());
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        mView = view;
        Log.i(TAG, "render " + mSlot.getCodeId());
        mListener.onRenderSuccess(view, width, height);
    }

    public void destroy() {
        Log.i(TAG, "destroy " + mSlot.getCodeId());
        mListener = null;
        mDislikeCallback = null;
        mView = null;
    }

    public void showInteractionExpressAd(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(mView);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                ((AdInteractionListener) mListener).onAdDismiss();
            }
        });
        dialog.show();
    }
}
