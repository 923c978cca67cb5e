/*
 * Headless fragment that fronts TTADManager for Unity code. GetInstance creates one instance and
 * attaches it to Unity's current activity, Init builds the TTADManager and starts UMManager, and
 * the ad methods forward by ad type. LoadAd, ShowAd and CloseBanner act only after IsAdReady has
 * once seen a ready ad. UnityHandler notifies a Unity object and then the stored reward listener.
 */
package com.syrara.ad;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.syrara.ttad.TTADManager;
import com.syrara.um.UMManager;
import com.yb.plugin.ChannelSDKListener;

public class AdManager extends Fragment {

    public static ChannelSDKListener AdCallBack;

    private static final String TAG = "AdManager";
    public Activity mActivity;
    private TTADManager ttadManager;
    private String gameObjectName = "[AdManager]";

    /**
     * Starts at 0; IsAdReady sets it to 1 and nothing sets it back.
     */
    private int adState;

    private static AdManager Instance;

    public static AdManager GetInstance() {
        // commit() applies the transaction later, so Instance is assigned first and is returned
        // before onCreate runs.
        if (Instance == null) {
            Instance = new AdManager();
            UnityPlayer.currentActivity
                    .getFragmentManager()
                    .beginTransaction()
                    .add(Instance, TAG)
                    .commit();


        }

        return Instance;
    }

    public void Init(Activity activity) {
        mActivity = activity;
        ttadManager = new TTADManager(mActivity);
        //初始化并发送事件
        UMManager.GetInstance().Init(mActivity);
        UMManager.Event("test");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A retained fragment survives activity recreation, so the same Instance keeps its fields.
        setRetainInstance(true);
        Log.i(TAG, "AdManager onCreate ");
    }

    public void LoadAd(String adType) {
        Log.i(TAG, adType);
        if (adState == 1) {
            ttadManager.LoadAd(adType);
        }
    }

    public boolean IsAdReady(String adType) {
        if (ttadManager.IsAdReady(adType)) {
            adState = 1;
            return true;
        }

        return false;
    }

    public void CloseBanner() {
        if (adState == 1) {
            ttadManager.CloseBanner();
        }
    }

    public void ShowAd(String adType) {
        Log.i(TAG, "ShowAd: " + adType + " -- adState: " + adState);
        if (adState == 1) {
            ttadManager.ShowAd(adType);
        }
    }

    public static boolean IsReady(String adType) {
        Log("IsReady:" + adType);
        // Reads Instance directly, so GetInstance must already have run.
        return Instance.IsAdReady(adType);
    }

    public void UnityHandler() {
        UnityPlayer.UnitySendMessage(Instance.gameObjectName, "AdHandler", "");
        AdCallBack.onChannelRewarded(true);
    }

    public static void Log(String msg) {
        Log.i(TAG, "Android Log: " + msg);
    }

}
