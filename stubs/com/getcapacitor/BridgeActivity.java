// Stand-in for Capacitor's BridgeActivity, the host side of the bridge without a WebView: it makes
// and loads each registered plugin, calls a @PluginMethod by name, sends a plugin's permission
// request to the activity and its result to the plugin's @PermissionCallback method, and tells the
// plugins when it is destroyed.
package com.getcapacitor;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.PermissionCallback;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Plugins are made here in onCreate without any Bridge or WebView. A plugin's permission request
 * goes through Activity.requestPermissions, with a counter from 1 as the request code, and the
 * result comes back through onRequestPermissionsResult. Capacitor's own plugins request
 * permissions through activity-result launchers instead.
 */
public class BridgeActivity extends AppCompatActivity {
    private final List<Class<? extends Plugin>> pluginClasses = new ArrayList<>();
    private final Map<String, Plugin> plugins = new LinkedHashMap<>();
    private final Map<Integer, Object[]> pendingRequests = new HashMap<>();
    private int nextRequestCode = 1;

    public void registerPlugin(Class<? extends Plugin> pluginClass) {
        pluginClasses.add(pluginClass);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Class<? extends Plugin> pluginClass : pluginClasses) {
            try {
                Plugin plugin = pluginClass.getDeclaredConstructor().newInstance();
                plugin.bridge = this;
                plugins.put(pluginClass.getAnnotation(CapacitorPlugin.class).name(), plugin);
                plugin.load();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /** Calls the plugin's @PluginMethod by name, as a call from the page would. */
    public PluginCall call(String pluginName, String methodName, JSObject options) {
        PluginCall call = new PluginCall(methodName, options);
        invoke(getPlugin(pluginName), methodName, PluginMethod.class, call);
        return call;
    }

    void requestPluginPermissions(Plugin plugin, String[] permissions, PluginCall call,
                                  String callbackName) {
        int code = nextRequestCode++;
        pendingRequests.put(code, new Object[] {plugin, call, callbackName});
        requestPermissions(permissions, code);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Object[] pending = pendingRequests.remove(requestCode);
        if (pending != null) {
            invoke((Plugin) pending[0], (String) pending[2], PermissionCallback.class,
                    (PluginCall) pending[1]);
        }
    }

    @Override
    protected void onDestroy() {
        for (Plugin plugin : plugins.values()) plugin.handleOnDestroy();
        super.onDestroy();
    }

    private static void invoke(Plugin plugin, String name, Class<? extends Annotation> marker,
                               PluginCall call) {
        try {
            Method method = plugin.getClass().getDeclaredMethod(name, PluginCall.class);
            if (!method.isAnnotationPresent(marker)) {
                throw new IllegalArgumentException(name + " is no @" + marker.getSimpleName());
            }
            method.setAccessible(true);
            method.invoke(plugin, call);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
