/*
 * Hosts the Capacitor web app with three native plugins and offers static display helpers:
 * defaultDisplay finds the window's display, and applyRefreshRate picks a supported mode for the
 * window.
 */
package com.velrinex.switchtale.saga;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.WindowManager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Plugins are registered before super.onCreate, where BridgeActivity builds the bridge
        // that loads them.
        registerPlugin(AudioRoutePlugin.class);
        registerPlugin(DeviceKeyPlugin.class);
        registerPlugin(DisplayRatePlugin.class);
        super.onCreate(savedInstanceState);
    }

    // The display the activity's window is on, or null without an activity.
    public static Display defaultDisplay(Activity activity) {
        return activity == null ? null : activity.getWindowManager().getDefaultDisplay();
    }

    // Of the modes at the current physical size, the one whose rate is nearest hz becomes the
    // window's preferred mode. Returns that rate, or 60 when there is no display.
    public static float applyRefreshRate(Activity activity, float hz) {
        Display display = defaultDisplay(activity);
        if (display == null) return 60f;
        Display.Mode current = display.getMode();
        Display.Mode best = null;
        for (Display.Mode mode : display.getSupportedModes()) {
            // Only modes at the current physical resolution qualify, and strict < keeps the
            // earlier mode on a tie. Example: with 60, 90 and 120 Hz modes and hz 100, 90 wins
            // with distance 10 against 20.
            if (mode.getPhysicalWidth() == current.getPhysicalWidth()
                    && mode.getPhysicalHeight() == current.getPhysicalHeight()
                    && (best == null || Math.abs(mode.getRefreshRate() - hz)
                            < Math.abs(best.getRefreshRate() - hz))) {
                best = mode;
            }
        }
        if (best == null) best = current;
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Setting preferredDisplayModeId is a request to the system, and the returned rate is the
        // chosen mode's rate, not a confirmed switch.
        params.preferredDisplayModeId = best.getModeId();
        activity.getWindow().setAttributes(params);
        return best.getRefreshRate();
    }
}
