/*
 * Runs one plugin call end to end and prints the outcome instead of asserting. Permissions named
 * in grant are given to the application before the activity exists. The call is then made, and any
 * permission request it left on the activity is answered through onRequestPermissionsResult, which
 * hands it to the plugin's callback. The main looper is drained before the reply is read.
 */
package com.velrinex.switchtale.saga;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The app's start (left out of the default test run): builds MainActivity under Robolectric, calls
 * -Dplugin's -Dmethod with -Doptions (JSON), grants -Dgrant (comma list) first, answers a
 * permission request as -Danswer says (grant or deny), and prints the reply.
 *   mvn -q test -Dtest=Launch -Dplugin=DeviceKey -Dmethod=get
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        String plugin = System.getProperty("plugin", "DeviceKey");
        String method = System.getProperty("method", "get");
        JSObject options = new JSObject(System.getProperty("options", "{}"));
        // Any answer other than exactly "grant", including none, denies.
        boolean grantAnswer = "grant".equals(System.getProperty("answer", "deny"));
        String grant = System.getProperty("grant", "");
        if (!grant.isEmpty()) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions(grant.split(",")));
        }
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).create().start().resume();
        MainActivity activity = controller.get();

        PluginCall call = activity.call(plugin, method, options);
        // Only the last request is seen, so a call that asks twice has only its second request
        // answered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            // The array starts as zeros, and PERMISSION_GRANTED is 0, so an unfilled array reports
            // every permission granted; the shadow grant keeps checkSelfPermission in step with
            // it.
            int[] results = new int[request.requestedPermissions.length];
            if (grantAnswer) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            } else {
                java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
        // Runs anything the plugin posted to the main thread, so a reply given later still lands
        // in call before it is printed.
        shadowOf(Looper.getMainLooper()).idle();

        // An error takes precedence over a result; when neither is set, the plugin had not
        // answered by the time the looper went idle.
        String reply = call.error != null ? "rejected: " + call.error
                : call.result != null ? call.result.toString() : "(no reply)";
        System.out.println(plugin + "." + method + " -> " + reply);
        controller.pause().stop().destroy();
    }

    private static String[] permissions(String[] names) {
        for (int i = 0; i < names.length; i++) {
            // A bare name gets the android.permission. prefix, so " CAMERA" becomes
            // android.permission.CAMERA, while a name with a dot is only trimmed; the array passed
            // in is rewritten in place.
            names[i] = names[i].contains(".") ? names[i].trim() : "android.permission." + names[i].trim();
        }
        return names;
    }
}
