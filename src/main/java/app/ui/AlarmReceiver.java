/*
 * One receiver class serves several broadcasts: the kind fixed at construction decides how target
 * is cast and what is done. Kind 1 passes the intent to a controller. Kind 3 starts a coroutine in
 * the tracker's scope that updates the next alarm. Kind 4 turns audio broadcasts into flag changes
 * on the music section.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// Broadcast receivers by kind. Kind 3: the next alarm clock changed, so the tracker re-reads it.
// Kind 4: audio outputs of the nearby-devices music section (wired headset plugged, A2DP device
// connected, Bluetooth switched off) update the section's flags.
public final class AlarmReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public AlarmReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // There is no case for kind 2; that kind, or any other unlisted one, throws.
        switch (kind) {
            case 1: ((ReceiverController) target).onReceive(intent); return;
            case 3: {
                NextAlarmTracker tracker = (NextAlarmTracker) target;
                CoroutineLauncher2.launch(tracker.scope, null, new NextAlarmUpdate(tracker, null), 3);
                return;
            }
            case 4:
                onAudioChanged((NearbyDevicesMusicSection) target, intent);
                return;
            default:
                throw new IllegalStateException("Unknown receiver kind " + kind);
        }
    }

    /**
     * A flag is written, and updateAudioState is called, only when the broadcast actually changes
     * it. A repeated plug event with state 1 while a headset is already recorded does nothing. An
     * intent with no action, or with an action not listed here, is ignored.
     */
    private static void onAudioChanged(NearbyDevicesMusicSection section, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case "android.intent.action.HEADSET_PLUG": {
                // "state" is 1 while a wired headset is plugged in.
                boolean wired = intent.getIntExtra("state", 0) == 1;
                if (wired != section.getHasWiredHeadset()) {
                    section.setHasWiredHeadset(wired);
                    section.updateAudioState();
                }
                return;
            }
            case "android.bluetooth.a2dp.profile.action.CONNECTION_STATE_CHANGED": {
                // BluetoothProfile.STATE_CONNECTED is 2.
                boolean connected = intent.getIntExtra("android.bluetooth.profile.extra.STATE", 0) == 2;
                if (connected != section.getHasBluetoothA2dp()) {
                    section.setHasBluetoothA2dp(connected);
                    section.updateAudioState();
                }
                return;
            }
            case "android.bluetooth.adapter.action.STATE_CHANGED": {
                // Any adapter state but STATE_ON (12) drops the A2DP output.
                boolean on = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 10) == 12;
                if (!on && section.getHasBluetoothA2dp()) {
                    section.setHasBluetoothA2dp(false);
                    section.updateAudioState();
                }
                return;
            }
            default:
        }
    }
}
