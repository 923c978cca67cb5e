/*
 * A walk-through, not a check: nothing is asserted, and the game's side is printed to standard
 * output between the SDK logs. It launches the activity, registers a reward listener and asks for
 * the readiness of each type. It then shows each ad through the bridges, sends two analytics
 * events, repeats with the second network and lets the splash countdown finish.
 */
package com.syrara.jdhcr;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syrara.ad.AdAdapter;
import com.syrara.gdtad.GDTADManager;
import com.syrara.um.UMManager;
import com.yb.plugin.ChannelSDKListener;
import com.yb.plugin.SDKProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Collections;

/**
 * The start example: Android launches MainActivity, then the game's scripts call the bridges.
 * Run it with: mvn -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void play() {
        // The log goes to standard output so SDK lines and game lines read as one stream.
        ShadowLog.stream = System.out;
        // The activity is built directly, so unlike AppLauncher.launch the singletons are not
        // reset first.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        SDKProxy.setListener(new ChannelSDKListener() {
            @Override
            public void onChannelRewarded(boolean rewardVerify) {
                System.out.println("game: rewarded " + rewardVerify);
            }
        });
        for (String type : new String[]{"Banner", "FullScreenVideo", "RewardVideo", "Insert", "Native"}) {
            System.out.println("game: " + type + " ready " + AdAdapter.IsReady(type));
        }
        SDKProxy.showBanner();
        SDKProxy.showFullScreenVideo();
        SDKProxy.showRewardVideo();
        SDKProxy.showInterAd();
        AdAdapter.ShowAd("Native");
        SDKProxy.closeBanner();
        UMManager.Event("level", "boss");
        UMManager.Event("level", Collections.singletonMap("stage", "3"));

        GDTADManager gdt = new GDTADManager(activity);
        for (String type : new String[]{"RewardVideo", "Banner", "Insert"}) {
            // Each type is shown only when it is reported ready.
            if (gdt.IsAdReady(type)) {
                gdt.ShowAd(type);
            }
        }
        gdt.CloseBanner();

        // The splash ad's countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }
}
