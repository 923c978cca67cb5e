package com.syrara.jdhcr;

import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/**
 * Launches MainActivity as Android does, with the plug-in's singletons fresh, and reads the log.
 */
final class AppLauncher {

    static MainActivity launch() throws Exception {
        for (String[] field : new String[][]{{AdManager.class.getName(), "Instance"}, {UMManager.class.getName(), "instance"}}) {
            java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        AdManager.AdCallBack = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** How many log lines of the tag hold the text. */
    static int count(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                n++;
            }
        }
        return n;
    }
}
