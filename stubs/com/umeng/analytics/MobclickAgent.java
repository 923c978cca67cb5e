// Stand-in for the analytics SDK's agent (its served AAR fails bytecode verification on the JVM):
// logs the page collection mode it is given.
package com.umeng.analytics;

import android.util.Log;

public class MobclickAgent {
    public enum PageMode { AUTO }

    /**
     * Logs only, setting no mode.
     */
    public static void setPageCollectionMode(PageMode mode) {
        Log.i("MobclickAgent", "setPageCollectionMode " + mode);
    }
}
