// Stand-in for the Unity engine's player: holds the current activity and logs each message that the
// plug-in sends to a game object's script.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
    public static Activity currentActivity;

    /**
     * Logs only; Unity calls that method on the named object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + gameObject + "." + method + "(\"" + message + "\")");
    }
}
