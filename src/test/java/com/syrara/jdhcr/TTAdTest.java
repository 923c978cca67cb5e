/*
 * Each test launches a fresh activity, which sends one load for every first-network ad type. It
 * then drives one type through AdAdapter, SDKProxy or AdManager and checks the result by counting
 * log lines and decor children. Expected counts are therefore the launch's loads plus those the
 * test causes. One test blanks the Insert slot, and the After method puts it back.
 */
package com.syrara.jdhcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syrara.ad.AdAdapter;
import com.syrara.ad.AdListener;
import com.syrara.ad.AdManager;
import com.syrara.ttad.AdSlotID;
import com.yb.plugin.ChannelSDKListener;
import com.yb.plugin.SDKProxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The ad types of the first network, as the game's scripts call them. */
@RunWith(RobolectricTestRunner.class)
public class TTAdTest {
    /**
     * Read when the instance is built, before any test changes the static, so restoreSlot has the
     * real id.
     */
    private final String insertId = AdSlotID.Insert;
    private boolean rewarded;
    private MainActivity activity;
    private ViewGroup decor;

    @After
    public void restoreSlot() {
        // The slot id is static and shared, so a blank id would otherwise carry into later tests.
        AdSlotID.Insert = insertId;
    }

    private void launch() throws Exception {
        activity = AppLauncher.launch();
        decor = (ViewGroup) activity.getWindow().getDecorView();
    }

    private static int loads(String request) {
        return AppLauncher.count("TTAdNative", request);
    }

    private int events(String id) {
        return AppLauncher.count("UMGameAgent", "onEvent " + activity + " " + id);
    }

    private View lastChild() {
        return decor.getChildAt(decor.getChildCount() - 1);
    }

    @Test
    public void splashCoversWindowUntilTimeOverOrSkip() throws Exception {
        launch();
        // Launch adds the splash last, so it is the decor view's last child.
        View splash = lastChild();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
        // Five idle seconds on the main looper let the countdown run out, and time-over removes
        // the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(splash.getParent());

        launch();
        splash = lastChild();
        // A second launch checks the other path: a click ends the splash early.
        splash.performClick();
        assertNull(splash.getParent());
    }

    @Test
    public void readinessIsTrueForLoadedAdsAndReloadsMissingOnes() throws Exception {
        // With a blank slot id, the interstitial holds no ad while every other type loads.
        AdSlotID.Insert = "";
        launch();
        for (String type : new String[]{"FullScreenVideo", "RewardVideo", "Banner", "Native"}) {
            assertTrue(type, AdAdapter.IsReady(type));
        }
        assertTrue(SDKProxy.isRewardVideoReady());
        assertTrue(AdManager.IsReady("Banner"));

        int before = loads("loadInteractionExpressAd");
        assertFalse(SDKProxy.isInterAdReady());
        // Asking for the readiness of the empty interstitial started another load request.
        assertTrue(loads("loadInteractionExpressAd") > before);
    }

    @Test
    public void loadsAndShowsOnlyAfterFirstReadyAndOnlyKnownTypes() throws Exception {
        launch();
        AdAdapter.LoadAd("Banner");
        SDKProxy.requestVideo();
        AdAdapter.ShowAd("Banner");
        // Still one each, from the launch: before any readiness call, these requests and shows did
        // nothing.
        assertEquals(1, loads("loadBannerExpressAd"));
        assertEquals(1, loads("loadRewardVideoAd"));
        assertEquals(0, AppLauncher.count("TTNativeExpressAd", "render"));

        AdAdapter.IsReady("Banner");
        AdAdapter.LoadAd("Banner");
        SDKProxy.requestInterAd();
        SDKProxy.requestVideo();
        // Two each: the launch's load plus one from the calls after the first IsReady.
        assertEquals(2, loads("loadBannerExpressAd"));
        assertEquals(2, loads("loadInteractionExpressAd"));
        assertEquals(2, loads("loadRewardVideoAd"));

        // The bare prefix "load" counts every request, so an unrouted type must leave the count
        // unchanged.
        int all = loads("load");
        AdAdapter.LoadAd("Video");
        AdAdapter.ShowAd("Video");
        assertEquals(all, loads("load"));
    }

    @Test
    public void bannerShowsNearBottomAndLeavesOnCloseOrDislike() throws Exception {
        launch();
        SDKProxy.showBanner();
        View banner = lastChild();
        shadowOf(Looper.getMainLooper()).idle();
        // The bottom must be in the lowest quarter; for example, with a decor height of 800 the
        // banner's bottom must exceed 600.
        assertTrue(banner.getBottom() > decor.getHeight() * 3 / 4);
        assertEquals(1, events("Banner"));

        AdAdapter.CloseBanner();
        assertNull(banner.getParent());
        // Two loads: the launch's and the one that closing started.
        assertEquals(2, loads("loadBannerExpressAd"));

        AdAdapter.ShowAd("Banner");
        banner = lastChild();
        banner.performLongClick();
        assertNull(banner.getParent());
        // Three: the long click removes this banner and loads the next, as closing does.
        assertEquals(3, loads("loadBannerExpressAd"));
    }

    @Test
    public void fullScreenVideoReportsCloseAndLoadsNext() throws Exception {
        launch();
        // A readiness call comes first, since before one the show would do nothing.
        AdAdapter.IsReady("Banner");
        AdAdapter.ShowAd("FullScreenVideo");
        assertEquals(1, AppLauncher.count("TTFullScreenVideoAd", "showFullScreenVideoAd"));
        assertEquals(1, events("FullScreenVideo"));
        // Two loads: the launch's and the one after the video closed.
        assertEquals(2, loads("loadFullScreenVideoAd"));
        assertTrue(AdAdapter.IsReady("FullScreenVideo"));
    }

    @Test
    public void verifiedRewardReachesGameAndListenerThenNextLoads() throws Exception {
        launch();
        SDKProxy.setListener(new ChannelSDKListener() {
            @Override
            public void onChannelRewarded(boolean rewardVerify) {
                rewarded = rewardVerify;
            }
        });
        SDKProxy.isRewardVideoReady();
        SDKProxy.showRewardVideo();
        assertTrue(rewarded);
        // One message reaches the game for the one verified reward.
        assertEquals(1, AppLauncher.count("UnityPlayer", "UnitySendMessage [AdManager].AdHandler(\"\")"));
        // Two loads: the launch's and the reload in onAdClose.
        assertEquals(2, loads("loadRewardVideoAd"));
    }

    @Test
    public void adapterListenerGetsRewardAndProxyKeepsManager() throws Exception {
        launch();
        AdAdapter.SetAdCallBack(new AdListener() {
            @Override
            public void onRewarded(boolean rewardVerify) {
                rewarded = rewardVerify;
            }
        });
        AdAdapter.IsReady("RewardVideo");
        AdAdapter.ShowAd("RewardVideo");
        assertTrue(rewarded);

        // Init with the current manager; the reflected static field then proves SDKProxy kept that
        // same instance.
        SDKProxy.Init(AdManager.GetInstance());
        java.lang.reflect.Field kept = SDKProxy.class.getDeclaredField("mAdManager");
        kept.setAccessible(true);
        assertSame(AdManager.GetInstance(), kept.get(null));
    }

    @Test
    public void interstitialShowsOverGameAndLoadsNextWhenDismissed() throws Exception {
        launch();
        assertTrue(SDKProxy.isInterAdReady());
        SDKProxy.showInterAd();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.dismiss();
        // Idling runs the dismiss callback, which clears the ad and loads again: one launch load
        // plus one.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, loads("loadInteractionExpressAd"));
    }

    @Test
    public void nativeViewIsAddedToDecorView() throws Exception {
        launch();
        int children = decor.getChildCount();
        AdAdapter.IsReady("Native");
        AdAdapter.ShowAd("Native");
        // One more child after a successful render, with exactly one render request for the native
        // slot.
        assertEquals(children + 1, decor.getChildCount());
        assertEquals(1, AppLauncher.count("TTNativeExpressAd", "render YOUR_TT_NATIVE_ID"));
    }
}
