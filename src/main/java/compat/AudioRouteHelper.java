/*
 * Wraps AudioManager.setCommunicationDevice in a static method that does not return the call's
 * boolean result.
 */
package compat;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

// Calls that exist from API 31 on; callers check the level first.
public final class AudioRouteHelper {
    private AudioRouteHelper() {
    }

    public static void setDevice(AudioManager audioManager, AudioDeviceInfo device) {
        audioManager.setCommunicationDevice(device);
    }
}
