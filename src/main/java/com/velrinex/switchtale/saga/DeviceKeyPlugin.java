/*
 * Capacitor plugin "DeviceKey" whose get resolves with "a:", the ANDROID_ID, ":" and the package
 * name, or with an empty key when the id is null, empty or unreadable.
 */
package com.velrinex.switchtale.saga;

import android.provider.Settings;

import com.getcapacitor.JSObject;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "DeviceKey")
public class DeviceKeyPlugin extends Plugin {

    @PluginMethod
    public void get(PluginCall call) {
        String androidId = null;
        // A lookup that throws is swallowed and leaves androidId null, which leads to the
        // empty-key branch.
        try {
            androidId = Settings.Secure.getString(
                    getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {}
        JSObject response = new JSObject();
        response.put("key", (androidId != null && !androidId.isEmpty())
                ? "a:" + androidId + ":" + getContext().getPackageName() : "");
        call.resolve(response);
    }
}
