/*
 * Static helper that asks AudioManager for output devices only, never inputs.
 */
package app.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioManager;

// The audio outputs connected now.
public final class AudioDevices {
    private AudioDevices() {
    }

    public static AudioDeviceInfo[] getOutputDevices(AudioManager audioManager) {
        return audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
    }
}
