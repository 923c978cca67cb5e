/*
 * Manages one banner view from the GDT SDK. The constructor builds and requests it, IsReady
 * rebuilds it if it was dropped, ShowAd attaches it to the bottom of the window's decor view, and
 * Close detaches and destroys it. The SDK reports back through the listener methods here. A failed
 * load drops the view, and a closed banner is rebuilt at once, so bv is null only between a
 * failure or Close and the next IsReady or LoadAd.
 */
package com.syrara.gdtad;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.syrara.ad.AdManager;

import java.util.Locale;

public class BannerAd extends AdBase implements UnifiedBannerADListener {
    private String TAG = "BannerAd";
    private Activity mActivity;
    UnifiedBannerView bv;
    ViewGroup bannerContainer;

    public BannerAd(Activity activity) {
        mActivity = activity;
        // The window's decor view is a FrameLayout, so the FrameLayout.LayoutParams set in ShowAd
        // apply to the banner.
        bannerContainer = ( FrameLayout ) this.mActivity.getWindow().getDecorView();
        LoadAd();
    }

    @Override
    public boolean IsReady() {

        // getBanner sets bv synchronously, so this returns true as soon as a view object exists,
        // before onADReceive reports that content arrived.
        if(bv==null){
            LoadAd();
        }

        return bv != null;
    }

    @Override
    public void LoadAd() {
        getBanner();
    }

    @Override
    public void ShowAd() {
        if(bv==null){
            return;
        }

        AdManager.Log("播放Banner广告...");

        // Views may only be changed on the UI thread. Gravity.BOTTOM pins the banner to the bottom
        // edge of the window. A banner already on screen is left in place.
        mActivity.runOnUiThread(new Runnable() {
            public void run() {
                if (bv.getParent() != null) {
                    return;
                }
                // The display size is measured only for the log line; the layout itself uses
                // wrap_content.
                Point outSize = new Point();
                mActivity.getWindowManager().getDefaultDisplay().getSize(outSize);
                AdManager.Log("x = " + outSize.x + ",y = " + outSize.y);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
                bannerContainer.addView(bv, params);
            }
        });
    }

    public void Close() {
        if (bv != null) {
            ViewGroup parent = (ViewGroup) bv.getParent();
            // 未展示过的Banner没有父布局
            if (parent != null) {
                parent.removeView(bv);
            }
            // Clearing bv after destroy makes the next IsReady or LoadAd build a fresh view rather
            // than reuse a destroyed one.
            bv.destroy();
            bv = null;
        }
    }

    private UnifiedBannerView getBanner() {
        // An existing view is reused, so LoadAd issues no new request while a banner is held; only
        // after Close does it create and load another.
        if (bv != null) {
            return bv;
        }

        if (bv != null) {
            ViewGroup parent = (ViewGroup) bv.getParent();
            parent.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(mActivity, AdSlotID.AppID, AdSlotID.Banner, this);
        bv.setRefresh(30);
        bv.loadAD();

        return bv;
    }

    @Override
    public void onNoAD(AdError error) {
        Toast.makeText(mActivity, String.format(Locale.getDefault(),
                "onNoAD, error code: %d, error msg: %s",
                error.getErrorCode(), error.getErrorMsg()), Toast.LENGTH_LONG).show();

        // Closing drops the view, so the next IsReady call builds a new banner, which acts as a retry.
        Close();
    }

    @Override
    public void onADReceive() {
        Log.i(TAG, "onADReceive");
    }

    @Override
    public void onADExposure() {
        Log.i(TAG, "onADExposure");
    }

    @Override
    public void onADClosed() {
        Log.i(TAG, "onADClosed");
        // The closed banner is removed and rebuilt right away, so a view exists for the next ShowAd.
        Close();
        LoadAd();
    }

    @Override
    public void onADClicked() {
        // A null extras map logs an empty string.
        Log.i(TAG, "onADClicked : " + (bv.getExt() != null ? bv.getExt().get("clickUrl") : ""));
    }

    @Override
    public void onADLeftApplication() {
        Log.i(TAG, "onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay() {
        Log.i(TAG, "onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay() {
        Log.i(TAG, "onADCloseOverlay");
    }
}
