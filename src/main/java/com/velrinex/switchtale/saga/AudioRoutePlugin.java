/*
 * Capacitor plugin "AudioRoute" that picks an output for voice audio. It prefers a wired device,
 * then Bluetooth, then plain media mode when a headset is present but not offered as a
 * communication device, and finally the built-in speaker. start sets active, routes once,
 * registers a device listener and schedules another routing 1.5 seconds later. stop and
 * handleOnDestroy share release, which undoes the mode, communication device and SCO changes that
 * route recorded in mediaMode and scoStarted.
 */
package com.velrinex.switchtale.saga;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.getcapacitor.JSObject;
import com.getcapacitor.PermissionState;
import com.getcapacitor.Plugin;
import com.getcapacitor.PluginCall;
import com.getcapacitor.PluginMethod;
import com.getcapacitor.annotation.CapacitorPlugin;
import com.getcapacitor.annotation.Permission;
import com.getcapacitor.annotation.PermissionCallback;

import callbacks.AudioDeviceListener;
import callbacks.PluginTask;
import compat.AudioRouteHelper;

import androidx.core.content.ContextCompat;

@CapacitorPlugin(name = "AudioRoute", permissions = {@Permission(alias = "bluetooth", strings = {Manifest.permission.BLUETOOTH_CONNECT})})
public class AudioRoutePlugin extends Plugin {

    // Set by begin and cleared by release; the delayed task bodies and refresh route only while it
    // holds.
    private boolean active = false;
    // Becomes true only after the pre-S branch of route has started Bluetooth SCO, so release
    // stops SCO only in that case.
    private boolean scoStarted = false;
    // Non-null while registered with audioManager. begin registers at most one listener, and
    // release unregisters and clears it so that a later start registers again.
    private AudioDeviceCallback deviceCallback;
    private AudioManager audioManager;
    // Main-looper handler for the delayed routing tasks; release drops every pending one.
    private final Handler later = new Handler(Looper.getMainLooper());
    // True after route has switched to MODE_NORMAL for a media-only headset. route uses it to
    // restore MODE_IN_COMMUNICATION when leaving media mode, and release checks it before setting
    // MODE_NORMAL.
    private boolean mediaMode = false;

    @Override
    public void load() {
        // Every other method uses audioManager, so all of them rely on load having run first.
        audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void handleOnDestroy() {
        release();
    }

    @PluginMethod
    public void micStatus(PluginCall call) {
        JSObject response = new JSObject();
        // "ask" also covers having no activity.
        boolean mic = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        // Without the grant, the result is "denied" when the activity says a rationale should be
        // shown.
        String status = mic ? "granted" :
                (getActivity() != null &&
                 getActivity().shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) ?
                 "denied" : "ask");
        response.put("mic", status);
        // Below API level S there is no BLUETOOTH_CONNECT runtime grant to check, so Bluetooth
        // counts as allowed.
        boolean blue = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
                   getPermissionState("bluetooth") == PermissionState.GRANTED;
        response.put("bluetooth", blue);
        call.resolve(response);
    }

    @PluginMethod
    public void prepare(PluginCall call) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
            getPermissionState("bluetooth") != PermissionState.GRANTED) {
            // In this branch the call resolves later in afterPrepare with the actual grant result;
            // otherwise it resolves with true at once.
            requestPermissionForAlias("bluetooth", call, "afterPrepare");
        } else {
            JSObject response = new JSObject();
            response.put("bluetooth", true);
            call.resolve(response);
        }
    }

    @PluginMethod
    public void openSettings(PluginCall call) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getContext().getPackageName(), null));
            // NEW_TASK lets startActivity launch even if the context is not an activity; any
            // failure rejects the call with "settings".
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
            call.resolve();
        } catch (Exception e) {
            call.reject("settings");
        }
    }

    @PermissionCallback
    private void afterPrepare(PluginCall call) {
        JSObject response = new JSObject();
        response.put("bluetooth", getPermissionState("bluetooth") == PermissionState.GRANTED);
        call.resolve(response);
    }

    @PluginMethod
    public void start(PluginCall call) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && getPermissionState("bluetooth") != PermissionState.GRANTED) {
            // afterPermission calls begin whatever the user chose, so routing goes ahead even
            // without the grant.
            requestPermissionForAlias("bluetooth", call, "afterPermission");
            return;
        }
        begin(call);
    }

    @PermissionCallback
    private void afterPermission(PluginCall call) {
        begin(call);
    }

    private void begin(PluginCall call) {
        // active is set before routing, so isActive and the delayed tasks already see the session
        // as running.
        active = true;
        String device = route();
        if (deviceCallback == null) {
            deviceCallback = new AudioDeviceListener(this);
            audioManager.registerAudioDeviceCallback(deviceCallback, null);
        }
        // release removes this task if stop comes within the 1.5 seconds.
        later.postDelayed(new PluginTask(this, 1), 1500L);
        JSObject response = new JSObject();
        response.put("device", device);
        call.resolve(response);
    }

    @PluginMethod
    public void refresh(PluginCall call) {
        JSObject response = new JSObject();
        // When inactive this reports "off" without routing, yet the delayed task is still posted.
        response.put("device", active ? route() : "off");
        later.postDelayed(new PluginTask(this, 0), 1000L);
        call.resolve(response);
    }

    @PluginMethod
    public void stop(PluginCall call) {
        release();
        call.resolve();
    }

    private void runBeginTask() {
        // Both task bodies route only while active and drop the returned label, so a task that
        // fires after stop changes nothing.
        if (active) route();
    }

    private void runRefreshTask() {
        if (active) route();
    }

    // Entry points for the delayed task and the device listener
    public static void onBeginDelay(AudioRoutePlugin plugin) {
        plugin.runBeginTask();
    }

    public static void onRefreshDelay(AudioRoutePlugin plugin) {
        plugin.runRefreshTask();
    }

    public static boolean isActive(AudioRoutePlugin plugin) {
        return plugin.active;
    }

    public static void reroute(AudioRoutePlugin plugin) {
        // Unlike the task bodies, this routes whether or not active holds.
        plugin.route();
    }

    private void release() {
        // Clearing active and the pending tasks first, then unregistering, stops further routing
        // before the mode and devices are reset.
        active = false;
        later.removeCallbacksAndMessages(null);
        if (deviceCallback != null) {
            audioManager.unregisterAudioDeviceCallback(deviceCallback);
            deviceCallback = null;
        }
        // Errors from AudioManager are swallowed here, and scoStarted is reset afterwards
        // regardless.
        try {
            if (mediaMode) audioManager.setMode(AudioManager.MODE_NORMAL);
            mediaMode = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From API level S the communication device is cleared every time; before that,
                // SCO is stopped only if route started it.
                audioManager.clearCommunicationDevice();
            } else if (scoStarted) {
                audioManager.setBluetoothScoOn(false);
                audioManager.stopBluetoothSco();
            }
        } catch (Exception ignored) {}
        scoStarted = false;
    }

    private boolean headsetIn() {
        // True if any output is wired, one of the isBluetooth types, or A2DP; route uses this to
        // spot a headset missing from the communication device list.
        AudioDeviceInfo[] out = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (AudioDeviceInfo device : out) {
            int t = device.getType();
            if (isWired(t) || isBluetooth(t) ||
                    t == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) return true;
        }
        return false;
    }

    private static boolean isWired(int t) {
        return t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
               t == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
               t == AudioDeviceInfo.TYPE_USB_DEVICE ||
               t == AudioDeviceInfo.TYPE_USB_HEADSET;
    }

    private static boolean isBluetooth(int t) {
        return t == AudioDeviceInfo.TYPE_BLUETOOTH_SCO ||
               t == AudioDeviceInfo.TYPE_BLE_HEADSET ||
               t == AudioDeviceInfo.TYPE_BLE_SPEAKER ||
               t == AudioDeviceInfo.TYPE_HEARING_AID;
    }

    private String route() {
        // Returns the label of the chosen route, which is "wired", "bluetooth", "media", "speaker"
        // or "default"; any exception yields "default".
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AudioDeviceInfo wired = null;
                AudioDeviceInfo blue = null;
                AudioDeviceInfo speaker = null;
                for (AudioDeviceInfo device : audioManager.getAvailableCommunicationDevices()) {
                    int t = device.getType();
                    if (isWired(t)) wired = device;
                    else if (isBluetooth(t)) blue = device;
                    else if (t == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) speaker = device;
                }
                // Wired wins over Bluetooth: with a wired headset and a SCO headset both
                // available, pick is the wired one and the label is "wired".
                AudioDeviceInfo pick = (wired != null) ? wired : blue;
                if (pick == null) {
                    // A headset that is no communication device plays in normal (media) mode
                    if (headsetIn()) {
                        audioManager.clearCommunicationDevice();
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                        mediaMode = true;
                        return "media";
                    }
                    // Leaving media mode restores MODE_IN_COMMUNICATION before the speaker is
                    // chosen.
                    if (mediaMode) {
                        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        mediaMode = false;
                    }
                    // If no built-in speaker is among the communication devices, nothing is set.
                    if (speaker == null) return "default";
                    AudioRouteHelper.setDevice(audioManager, speaker);
                    return "speaker";
                }
                if (mediaMode) {
                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                    mediaMode = false;
                }
                AudioRouteHelper.setDevice(audioManager, pick);
                return pick != wired ? "bluetooth" : "wired";
            } else {
                // Below API level S a wired headset is only reported, not routed to. Bluetooth
                // also needs SCO to be available off call, and then SCO is started and recorded in
                // scoStarted.
                boolean hasWired = false;
                boolean hasBt = false;
                for (AudioDeviceInfo device :
                        audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
                    int t = device.getType();
                    if (t == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                            || t == AudioDeviceInfo.TYPE_WIRED_HEADSET
                            || t == AudioDeviceInfo.TYPE_USB_HEADSET) hasWired = true;
                    if (t == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) hasBt = true;
                }
                if (hasWired) return "wired";
                if (hasBt && audioManager.isBluetoothScoAvailableOffCall()) {
                    audioManager.startBluetoothSco();
                    audioManager.setBluetoothScoOn(true);
                    scoStarted = true;
                    return "bluetooth";
                }
                // For example, an output list holding only an A2DP device sets neither flag and
                // gives "default".
                return "default";
            }
        } catch (Exception e) {
            return "default";
        }
    }
}
