// Stand-in for the second ad network's interstitial (the SDK is not served): a load without a
// position id fails with onNoAD, else the ad is received; show() lays a plain solid-coloured view
// in a dialog and reports its close when the dialog is dismissed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    private static final String TAG = "UnifiedInterstitialAD";

    private final Activity mActivity;
    private final String mPosId;
    private final UnifiedInterstitialADListener mListener;

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        mActivity = activity;
        mPosId = posId;
        mListener = listener;
    }

    /**
     * Calls back before returning, with no request made, unlike the SDK.
     */
    public void loadAD() {
        Log.i(TAG, "loadAD " + mPosId);
        if (TextUtils.isEmpty(mPosId)) {
            mListener.onNoAD(new AdError(4001, "no position id"));
            return;
        }
        mListener.onADReceive();
    }

    /**
     * A blank 300 dp square in a dialog; only its close is reported.
     */
    public void show() {
        Log.i(TAG, "show " + mPosId);
        View view = new View(mActivity);
        view.setBackgroundColor(Color.rgb(233, 30, 99));
        int size = (int) (300 * mActivity.getResources().getDisplayMetrics().density);
        Dialog dialog = new Dialog(mActivity);
        dialog.setContentView(view, new ViewGroup.LayoutParams(size, size));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                mListener.onADClosed();
            }
        });
        dialog.show();
    }
}
