/*
 * A single test drives the second network through GDTADManager on a launched activity. Both video
 * types pay a reward and unrouted types do nothing. The banner shows once and leaves on a long
 * click or CloseBanner, and the interstitial reloads after its dialog closes. Every check counts
 * log lines or decor children, so the assertions follow the order of the calls.
 */
package com.syrara.jdhcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.syrara.gdtad.GDTADManager;
import com.yb.plugin.ChannelSDKListener;
import com.yb.plugin.SDKProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The second ad network, built by the game on the launched activity. */
@RunWith(RobolectricTestRunner.class)
public class GDTADManagerTest {
    /**
     * The listener below counts into this field; JUnit makes a new instance per test, so it starts
     * at zero.
     */
    private int rewards;

    @Test
    public void routesRewardBannerAndInterstitialAndIgnoresOtherTypes() throws Exception {
        MainActivity activity = AppLauncher.launch();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        SDKProxy.setListener(new ChannelSDKListener() {
            @Override
            public void onChannelRewarded(boolean rewardVerify) {
                rewards++;
            }
        });
        GDTADManager gdt = new GDTADManager(activity);
        assertEquals(1, AppLauncher.count("GlobalSetting", "setChannel 999"));

        for (String type : new String[]{"RewardVideo", "FullScreenVideo"}) {
            assertTrue(type, gdt.IsAdReady(type));
            gdt.ShowAd(type);
        }
        assertEquals(2, rewards);
        // Each reward also sends one message to the game's AdManager object.
        assertEquals(2, AppLauncher.count("UnityPlayer", "UnitySendMessage [AdManager].AdHandler"));
        gdt.LoadAd("RewardVideo");
        assertEquals(4, AppLauncher.count("RewardVideoAD", "loadAD YOUR_GDT_REWARD_VIDEO_ID"));

        int children = decor.getChildCount();
        assertFalse(gdt.IsAdReady("Native"));
        assertFalse(gdt.IsAdReady("Video"));
        gdt.ShowAd("Native");
        gdt.ShowAd("Video");
        // Native and Video are not routed, so the child count is unchanged and no dialog exists.
        assertEquals(children, decor.getChildCount());
        assertNull(ShadowDialog.getLatestDialog());

        assertEquals(1, AppLauncher.count("BannerAd", "onADReceive"));
        assertTrue(gdt.IsAdReady("Banner"));
        gdt.ShowAd("Banner");
        gdt.ShowAd("Banner");
        // Two ShowAd calls give one view: a banner that is already shown is not added again.
        assertEquals(children + 1, decor.getChildCount());
        View banner = decor.getChildAt(children);
        // Idling lets layout run, so the banner's bounds are set before they are checked against
        // the decor's bottom.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(decor.getHeight(), banner.getBottom());
        banner.performLongClick();
        assertNull(banner.getParent());
        assertEquals(2, AppLauncher.count("BannerAd", "onADReceive"));
        // The long click removed the banner, so ShowAd now adds the newly received one, once.
        gdt.ShowAd("Banner");
        assertEquals(children + 1, decor.getChildCount());
        gdt.CloseBanner();
        assertEquals(children, decor.getChildCount());

        assertTrue(gdt.IsAdReady("Insert"));
        gdt.ShowAd("Insert");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Two loads: one from construction and one started by the close callback that idling ran.
        assertEquals(2, AppLauncher.count("UnifiedInterstitialAD", "loadAD YOUR_GDT_INSERT_ID"));
    }
}
