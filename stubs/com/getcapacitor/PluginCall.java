// Stand-in for Capacitor's PluginCall: the options a call came with, and the reply the plugin gave,
// kept for whoever made the call.
package com.getcapacitor;

public class PluginCall {
    public final String methodName;
    private final JSObject data;
    /** What resolve gave (an empty object for resolve()), or null. */
    public JSObject result;
    /** What reject gave, or null. */
    public String error;

    public PluginCall(String methodName, JSObject data) {
        this.methodName = methodName;
        this.data = data;
    }

    public Float getFloat(String name, Float defaultValue) {
        Object value = data.opt(name);
        return value instanceof Number ? ((Number) value).floatValue() : defaultValue;
    }

    public void resolve(JSObject data) {
        result = data;
    }

    public void resolve() {
        resolve(new JSObject());
    }

    public void reject(String message) {
        error = message;
    }
}
