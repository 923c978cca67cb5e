// Stand-in for the analytics SDK's game agent (not served): logs each event with what it was given.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Every method only logs; no event is recorded or sent, unlike the SDK.
 */
public class UMGameAgent {
    private static final String TAG = "UMGameAgent";

    public static void init(Context context) {
        Log.i(TAG, "init " + context);
    }

    public static void onEvent(Context context, String id) {
        Log.i(TAG, "onEvent " + context + " " + id);
    }

    public static void onEvent(Context context, String id, String key) {
        Log.i(TAG, "onEvent " + context + " " + id + " " + key);
    }

    public static void onEvent(Context context, String id, Map<String, String> map) {
        Log.i(TAG, "onEvent " + context + " " + id + " " + map);
    }
}
