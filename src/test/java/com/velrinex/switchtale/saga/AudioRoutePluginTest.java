/*
 * Robolectric tests for the AudioRoute plugin calls on MainActivity: micStatus, prepare,
 * openSettings, start, refresh and stop. Each test sets the shadow audio manager's output and
 * communication devices and the granted permissions. It then checks the JSON a call resolves with,
 * the communication device in use and the audio mode. Calls that need BLUETOOTH_CONNECT stay
 * pending, with a null result, until answerRequest replies to the permission dialog. Rerouting is
 * triggered either by a notified device change plus an idle main looper, or by advancing the
 * looper 1500 ms so delayed work runs.
 */
package com.velrinex.switchtale.saga;

import static android.Manifest.permission.BLUETOOTH_CONNECT;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.media.AudioDeviceInfo.TYPE_BLUETOOTH_A2DP;
import static android.media.AudioDeviceInfo.TYPE_BLUETOOTH_SCO;
import static android.media.AudioDeviceInfo.TYPE_BUILTIN_SPEAKER;
import static android.media.AudioDeviceInfo.TYPE_WIRED_HEADSET;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.getcapacitor.JSObject;
import com.getcapacitor.PluginCall;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioManager;

@RunWith(RobolectricTestRunner.class)
public class AudioRoutePluginTest {
    /**
     * Devices are built once per instance, and identity matters: assertions use assertSame and
     * devices() drops a2dp by reference.
     */
    private final AudioDeviceInfo wired = device(TYPE_WIRED_HEADSET);
    private final AudioDeviceInfo sco = device(TYPE_BLUETOOTH_SCO);
    private final AudioDeviceInfo speaker = device(TYPE_BUILTIN_SPEAKER);
    private final AudioDeviceInfo a2dp = device(TYPE_BLUETOOTH_A2DP);
    private MainActivity activity;
    private AudioManager audio;

    @Before
    public void setUp() {
        // setup() takes the activity through its start-up lifecycle before any plugin call is
        // made.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
    }

    private static AudioDeviceInfo device(int type) {
        return AudioDeviceInfoBuilder.newBuilder().setType(type).build();
    }

    private PluginCall call(String method) {
        // Every call sends an empty options object; the returned call's result stays null while it
        // is pending.
        return activity.call("AudioRoute", method, new JSObject());
    }

    private String route(String method) throws Exception {
        // Reads the device key of the resolved result, so a still-pending call fails here with
        // NullPointerException.
        return call(method).result.getString("device");
    }

    // Outputs and communication devices present; no callback fires.
    private void devices(AudioDeviceInfo... devices) {
        ShadowAudioManager shadow = shadowOf(audio);
        shadow.setOutputDevices(Arrays.asList(devices));
        shadow.setAvailableCommunicationDevices(
                Arrays.stream(devices).filter(d -> d != a2dp).collect(java.util.stream.Collectors.toList()));
    }

    private void grant(String... permissions) {
        // Grants at application level, where the activity's permission checks look.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
    }

    private void answerRequest(boolean granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Exactly BLUETOOTH_CONNECT must have been requested, nothing more.
        assertArrayEquals(new String[] {BLUETOOTH_CONNECT}, request.requestedPermissions);
        // Grants before delivering the result, so checks made inside the callback already see the
        // permission.
        if (granted) grant(request.requestedPermissions);
        int[] results = {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED};
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void micStatusReportsPermissionState() throws Exception {
        // With nothing granted and no rationale, mic is ask and bluetooth is false; comparing the
        // whole JSON string also fixes key order.
        assertEquals("{\"mic\":\"ask\",\"bluetooth\":false}", call("micStatus").result.toString());
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true);
        // Once a rationale would be shown, mic reports denied instead of ask.
        assertEquals("denied", call("micStatus").result.getString("mic"));
        grant(RECORD_AUDIO, BLUETOOTH_CONNECT);
        assertEquals("{\"mic\":\"granted\",\"bluetooth\":true}", call("micStatus").result.toString());
    }

    // Android takes one permission request at a time, so each test answers one.
    @Test
    public void prepareRequestsBluetoothAndAnswersWithResult() throws Exception {
        PluginCall denied = call("prepare");
        // No result yet: the call waits on the permission dialog.
        assertNull(denied.result);
        answerRequest(false);
        assertEquals(false, denied.result.getBoolean("bluetooth"));

        grant(BLUETOOTH_CONNECT);
        ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
        assertEquals(true, call("prepare").result.getBoolean("bluetooth"));
        // With the permission already held, prepare resolves at once and opens no new request, so
        // the last request object is unchanged.
        assertSame(last, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void openSettingsShowsAppDetails() {
        assertEquals("{}", call("openSettings").result.toString());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The settings intent targets this app's own details screen through a package: URI.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void startAsksForBluetoothThenRoutes() throws Exception {
        devices(speaker, sco);
        PluginCall start = call("start");
        assertNull(start.result);
        // Granting lets the pending start finish: SCO is chosen over the speaker and set as the
        // communication device.
        answerRequest(true);
        assertEquals("bluetooth", start.result.getString("device"));
        assertSame(sco, audio.getCommunicationDevice());
    }

    @Test
    public void routePriorityIsWiredThenBluetoothThenSpeaker() throws Exception {
        grant(BLUETOOTH_CONNECT);
        // With no devices at all, start reports default.
        assertEquals("default", route("start"));
        devices(speaker);
        assertEquals("speaker", route("refresh"));
        devices(speaker, wired, sco);
        // Wired beats SCO and speaker regardless of list order, and becomes the communication
        // device.
        assertEquals("wired", route("refresh"));
        assertSame(wired, audio.getCommunicationDevice());
        devices(sco, speaker);
        // Without wired, SCO beats the speaker even when listed first.
        assertEquals("bluetooth", route("refresh"));
    }

    @Test
    public void mediaModeIsEnteredForA2dpAndLeftAfter() throws Exception {
        grant(BLUETOOTH_CONNECT);
        devices(speaker, a2dp);
        assertEquals("media", route("start"));
        // In media mode the audio mode stays normal and no communication device is set.
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertNull(audio.getCommunicationDevice());
        devices(speaker);
        assertEquals("speaker", route("refresh"));
        // Once A2DP is gone, refresh routes to the speaker and switches to MODE_IN_COMMUNICATION.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
    }

    @Test
    public void refreshIsOffUntilStarted() throws Exception {
        devices(speaker);
        // Before start, refresh reports off and leaves no delayed task, so 1500 ms of idling sets
        // no device.
        assertEquals("off", route("refresh"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(audio.getCommunicationDevice());
    }

    @Test
    public void listenerAndDelayedTaskRerouteWhileStarted() throws Exception {
        grant(BLUETOOTH_CONNECT);
        devices(speaker);
        assertEquals("speaker", route("start"));
        shadowOf(audio).addAvailableCommunicationDevice(wired, false);
        // The true argument notifies device callbacks, so idling the looper lets the plugin's
        // listener reroute to wired.
        shadowOf(audio).addOutputDevice(wired, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(wired, audio.getCommunicationDevice());

        // This change notifies nothing; only the delayed task after 1500 ms can pick SCO now that
        // wired has left the list.
        shadowOf(audio).setAvailableCommunicationDevices(Arrays.asList(speaker, sco));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertSame(sco, audio.getCommunicationDevice());
    }

    @Test
    public void stopClearsDeviceAndIgnoresLaterChanges() throws Exception {
        grant(BLUETOOTH_CONNECT);
        devices(speaker);
        route("start");
        // stop resolves empty and clears the communication device at once.
        assertEquals("{}", call("stop").result.toString());
        assertNull(audio.getCommunicationDevice());

        shadowOf(audio).addAvailableCommunicationDevice(wired, false);
        shadowOf(audio).addOutputDevice(wired, true);
        // A notified device change plus 1500 ms of idling must not reroute after stop, and refresh
        // then reports off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(audio.getCommunicationDevice());
        assertEquals("off", route("refresh"));
    }
}
