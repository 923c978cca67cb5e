/*
 * Starts the Unity player activity, then hands that activity to the AdManager singleton so its ad
 * and analytics managers are built at launch.
 */
package com.syrara.jdhcr;

import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerActivity;
import com.syrara.ad.AdManager;

public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("MainActivity", "<----------------------启动----------------------->");

        //初始化
        AdManager.GetInstance().Init(this);

    }
}
