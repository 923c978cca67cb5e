// Stand-in for the second ad network's interstitial listener (the SDK is not served).
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/**
 * Declares fewer callbacks than the SDK's listener.
 */
public interface UnifiedInterstitialADListener {
    void onADReceive();

    void onNoAD(AdError error);

    void onADClosed();
}
