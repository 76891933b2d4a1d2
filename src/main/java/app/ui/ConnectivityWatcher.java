/*
 * Tracks network connectivity through the broadcast handling in ReceiverController. It registers
 * for the connectivity-change action, and it works out the active network state from the
 * ConnectivityManager with WorkManager's NetworkStateTrackerKt. currentState gives the starting
 * value, and each matching broadcast pushes a fresh state through notifyState.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import androidx.work.impl.constraints.trackers.NetworkStateTrackerKt;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/** @noinspection ALL*/
public final class ConnectivityWatcher extends ReceiverController {
    public final ConnectivityManager connectivityManager;

    public ConnectivityWatcher(final Context context, final TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // The string "connectivity" is the system service name for ConnectivityManager.
        // This.context is set by the base constructor, so this line must run after super.
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
    }

    @Override
    public final IntentFilter createIntentFilter() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }

    @Override
    public final Object currentState() {
        return NetworkStateTrackerKt.getActiveNetworkState(this.connectivityManager);
    }

    @Override
    public final void onReceive(final Intent intent) {
        // Broadcasts with any other action leave the state unchanged.
        if (CoroutineLauncher2.matches(intent.getAction(), "android.net.conn.CONNECTIVITY_CHANGE")) {
            Logger.getInstance().getClass();
            notifyState(NetworkStateTrackerKt.getActiveNetworkState(this.connectivityManager));
        }
    }
}
