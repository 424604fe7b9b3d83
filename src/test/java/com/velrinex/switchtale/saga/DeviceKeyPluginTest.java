/*
 * Checks the DeviceKey plugin's get reply before and after an ANDROID_ID is stored. With none
 * stored the key must be empty; with one stored it must be "a:", the id, ":" and the app's package
 * name.
 */
package com.velrinex.switchtale.saga;

import static org.junit.Assert.assertEquals;

import android.provider.Settings;

import com.getcapacitor.JSObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceKeyPluginTest {

    @Test
    public void getJoinsAndroidIdAndPackageOrGivesEmpty() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("{\"key\":\"\"}", activity.call("DeviceKey", "get", new JSObject()).result.toString());

        // The id goes into the same activity's content resolver, so the second call on the same
        // activity reads it without a rebuild; "9f3c" must give "a:9f3c:" followed by the package
        // name.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9f3c");
        assertEquals("{\"key\":\"a:9f3c:" + activity.getPackageName() + "\"}",
                activity.call("DeviceKey", "get", new JSObject()).result.toString());
    }
}
