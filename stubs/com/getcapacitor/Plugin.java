// Stand-in for Capacitor's Plugin base: the context and activity the bridge gives it, permission
// state by alias, and permission requests handed to the bridge.
package com.getcapacitor;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;

public class Plugin {
    BridgeActivity bridge;

    public Context getContext() {
        return bridge;
    }

    public AppCompatActivity getActivity() {
        return bridge;
    }

    public void load() {
    }

    protected void handleOnDestroy() {
    }

    public PermissionState getPermissionState(String alias) {
        for (String permission : permissionsFor(alias)) {
            if (getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                // Any permission not held gives PROMPT; Capacitor's Plugin can also report DENIED,
                // which this stub never returns.
                return PermissionState.PROMPT;
            }
        }
        return PermissionState.GRANTED;
    }

    public void requestPermissionForAlias(String alias, PluginCall call, String callbackName) {
        bridge.requestPluginPermissions(this, permissionsFor(alias), call, callbackName);
    }

    private String[] permissionsFor(String alias) {
        for (Permission permission : getClass().getAnnotation(CapacitorPlugin.class).permissions()) {
            if (permission.alias().equals(alias)) return permission.strings();
        }
        throw new IllegalArgumentException("No permission alias " + alias);
    }
}
