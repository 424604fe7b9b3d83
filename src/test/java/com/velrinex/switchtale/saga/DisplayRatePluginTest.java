/*
 * Drives the DisplayRate plugin through MainActivity.call against four fake display modes. setUp
 * installs the modes before the activity is built. info must report the highest rate among modes
 * of the current size. set must pick the mode nearest the asked rate, put its id in the window's
 * preferredDisplayModeId and answer the rate it applied.
 */
package com.velrinex.switchtale.saga;

import static org.junit.Assert.assertEquals;

import android.view.Display;

import com.getcapacitor.JSObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDisplayManager;
import org.robolectric.shadows.ShadowDisplayManager.ModeBuilder;

@RunWith(RobolectricTestRunner.class)
public class DisplayRatePluginTest {
    private MainActivity activity;

    @Before
    public void setUp() {
        // The current mode is 320x470; a larger size offers a higher rate that must not count.
        ShadowDisplayManager.setSupportedModes(Display.DEFAULT_DISPLAY,
                mode(1, 320, 470, 60f), mode(2, 320, 470, 90f), mode(3, 320, 470, 120f),
                mode(4, 640, 940, 144f));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Only id, size and rate are set; ids 1 to 4 are the values later compared with
     * preferredDisplayModeId.
     */
    private static Display.Mode mode(int id, int width, int height, float rate) {
        return ModeBuilder.modeBuilder(id).setWidth(width).setHeight(height).setRefreshRate(rate).build();
    }

    /**
     * Options arrive as JSON text and only the resolved object comes back; a rejected call leaves
     * result null, so the getDouble that follows would throw NullPointerException.
     */
    private JSObject call(String method, String options) throws Exception {
        return activity.call("DisplayRate", method, new JSObject(options)).result;
    }

    @Test
    public void infoGivesHighestRateAtCurrentSize() throws Exception {
        JSObject info = call("info", "{}");
        // Mode 4's 144 Hz belongs to the 640x940 size, so the highest rate at the current size is
        // mode 3's 120.
        assertEquals(120.0, info.getDouble("max"), 0.0);
        // current is compared with the default display's own rate, not with a fixed number.
        assertEquals(MainActivity.defaultDisplay(activity).getRefreshRate(), info.getDouble("current"), 0.0);
    }

    @Test
    public void setPicksNearestModeAtCurrentSize() throws Exception {
        // 95 is 5 from 90 and 25 from 120, so mode 2 wins; 200 is above every rate at this size,
        // so mode 3's 120 is taken, not the larger mode's 144.
        assertEquals(90.0, call("set", "{\"hz\":95}").getDouble("hz"), 0.0);
        assertEquals(2, activity.getWindow().getAttributes().preferredDisplayModeId);
        assertEquals(120.0, call("set", "{\"hz\":200}").getDouble("hz"), 0.0);
        assertEquals(3, activity.getWindow().getAttributes().preferredDisplayModeId);
    }

    @Test
    public void setWithoutHzAppliesSixty() throws Exception {
        assertEquals(60.0, call("set", "{}").getDouble("hz"), 0.0);
        assertEquals(1, activity.getWindow().getAttributes().preferredDisplayModeId);
        // A null first argument is expected to give 60 even when 90 is asked, the same rate as a
        // set without hz.
        assertEquals(60f, MainActivity.applyRefreshRate(null, 90f), 0f);
    }
}
