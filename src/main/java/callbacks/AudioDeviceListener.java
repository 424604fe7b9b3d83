/*
 * Both callbacks run the same check-then-reroute step on the plugin given at construction. The
 * arrays of changed devices are never read, so the plugin gets no hint of which device came or
 * went.
 */
package callbacks;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import com.velrinex.switchtale.saga.AudioRoutePlugin;

// Reroutes when audio devices come or go, but only while the plugin's session is active.
public class AudioDeviceListener extends AudioDeviceCallback {
    private final AudioRoutePlugin plugin;

    public AudioDeviceListener(AudioRoutePlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        if (AudioRoutePlugin.isActive(plugin)) AudioRoutePlugin.reroute(plugin);
    }

    @Override
    public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        if (AudioRoutePlugin.isActive(plugin)) AudioRoutePlugin.reroute(plugin);
    }
}
