/*
 * Sends one event in each of UMManager's three forms: id alone, id with a value, and id with a
 * map. It checks that each reaches the agent's log with the activity and its arguments.
 */
package com.syrara.jdhcr;

import static org.junit.Assert.assertEquals;

import com.syrara.um.UMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class UMManagerTest {

    @Test
    public void eachEventFormReachesAgentWithActivityIdAndKeyOrMap() throws Exception {
        MainActivity activity = AppLauncher.launch();
        UMManager.GetInstance().Init(activity);
        UMManager.Event("level");
        UMManager.Event("level", "boss");
        UMManager.Event("level", Collections.singletonMap("stage", "3"));

        // The id alone is part of all three lines.
        assertEquals(3, AppLauncher.count("UMGameAgent", "onEvent " + activity + " level"));
        // Longer texts pick out one form each; the map appears as its toString, {stage=3}.
        assertEquals(1, AppLauncher.count("UMGameAgent", "onEvent " + activity + " level boss"));
        assertEquals(1, AppLauncher.count("UMGameAgent", "onEvent " + activity + " level {stage=3}"));
    }
}
