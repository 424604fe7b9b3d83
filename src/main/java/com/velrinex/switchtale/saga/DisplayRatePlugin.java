/*
 * Capacitor plugin "DisplayRate". info reports the highest refresh rate offered at the display's
 * current resolution along with the rate now in use. set passes a requested rate to
 * MainActivity.applyRefreshRate and returns its result. Both methods run their display work on the
 * UI thread.
 */
package com.velrinex.switchtale.saga;

import android.view.Display;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "DisplayRate")
public class DisplayRatePlugin extends Plugin {

    private void buildInfo(PluginCall call) {
        JSObject result = new JSObject();

        // Highest refresh rate offered at the current resolution
        float max = 60f;
        // The value stays at 60 when there is no display or any call throws.
        try {
            Display display = MainActivity.defaultDisplay(getActivity());
            if (display != null) {
                Display.Mode mode = display.getMode();
                float highest = 0f;
                // Example: a current mode of 1080x2400, with modes of 60 and 120 Hz at that size
                // and 90 Hz at 720x1600, gives 120. If no mode matches, the current mode's rate is
                // used.
                for (Display.Mode other : display.getSupportedModes()) {
                    if (other.getPhysicalWidth() == mode.getPhysicalWidth()
                            && other.getPhysicalHeight() == mode.getPhysicalHeight()) {
                        highest = Math.max(highest, other.getRefreshRate());
                    }
                }
                max = highest > 0f ? highest : mode.getRefreshRate();
            }
        } catch (Exception ignored) {}
        result.put("max", max);

        float current = 60f;
        try {
            Display display = MainActivity.defaultDisplay(getActivity());
            if (display != null) current = display.getRefreshRate();
        } catch (Exception ignored) {}
        result.put("current", current);

        call.resolve(result);
    }

    @PluginMethod
    public void info(PluginCall call) {
        getActivity().runOnUiThread(() -> buildInfo(call));
    }

    @PluginMethod
    public void set(PluginCall call) {
        // hz defaults to 60 when the call omits it.
        float hz = call.getFloat("hz", 60f);
        getActivity().runOnUiThread(() -> {
            JSObject result = new JSObject();
            result.put("hz", MainActivity.applyRefreshRate(getActivity(), hz));
            call.resolve(result);
        });
    }
}
