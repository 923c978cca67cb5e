// Stand-in for the second ad network's global settings (the SDK is not served): logs the channel.
package com.qq.e.comm.managers.setting;

import android.util.Log;

public class GlobalSetting {
    /**
     * Logs only; no channel is kept.
     */
    public static void setChannel(int channel) {
        Log.i("GlobalSetting", "setChannel " + channel);
    }
}
