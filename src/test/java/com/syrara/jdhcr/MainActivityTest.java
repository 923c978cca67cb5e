/*
 * Checks what launching MainActivity alone does. The ad fragment is attached under its tag and the
 * first network is initialised once. Each of its six ad kinds sends exactly one load, and
 * analytics events are logged.
 */
package com.syrara.jdhcr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrara.ad.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startAttachesManagerLoadsEveryAdTypeAndReportsAnalytics() throws Exception {
        MainActivity activity = AppLauncher.launch();

        assertTrue(activity.getFragmentManager().findFragmentByTag("AdManager") instanceof AdManager);
        assertEquals(1, AppLauncher.count("TTAdSdk", "init appId=YOUR_TT_APP_ID"));
        for (String load : new String[]{"loadFullScreenVideoAd", "loadRewardVideoAd", "loadBannerExpressAd",
                "loadInteractionExpressAd", "loadNativeExpressAd", "loadSplashAd"}) {
            // The shared "YOUR_TT_" prefix matches a request for any slot, so only the load kind
            // tells the requests apart.
            assertEquals(load, 1, AppLauncher.count("TTAdNative", load + " YOUR_TT_"));
        }
        assertTrue(AppLauncher.count("UMGameAgent", "onEvent " + activity + " LoginCount") > 0);
        assertTrue(AppLauncher.count("UMGameAgent", "onEvent " + activity + " test") > 0);
    }
}
