/*
 * Tests call launch to get a fresh activity, then call count to check what the plug-in logged.
 */
package com.syrara.jdhcr;

import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;

/**
 * Launches MainActivity as Android does, with the plug-in's singletons fresh, and reads the log.
 */
final class AppLauncher {

    static MainActivity launch() throws Exception {
        // The singletons are emptied by reflection so each launch builds new managers rather than
        // reusing ones bound to an earlier test's activity.
        clear(AdManager.class.getDeclaredField("Instance"));
        clear(UMManager.class.getDeclaredField("instance"));
        // This is reset too, so a listener from an earlier test gets no callbacks.
        AdManager.AdCallBack = null;
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void clear(Field singleton) throws IllegalAccessException {
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** How many log lines of the tag hold the text. */
    static int count(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // This is a substring match: the text "level" also counts a line holding "level boss".
            if (item.msg.contains(text)) {
                n++;
            }
        }
        return n;
    }
}
