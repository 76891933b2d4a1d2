/*
 * Bridges the platform's bind callbacks to InstallReferrerState and ReferrerSetupListener. In both
 * callbacks the state's service field and clientState change before the listener is told.
 */
package app.ui;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

// Binding to the Play Store's install referrer service: connected sets client state 2 and reports
// setup code 0; disconnected clears the service and sets state 0. kind is kept for the caller.
public final class ReferrerServiceConnection implements ServiceConnection {
    public final InstallReferrerState client;
    public final ReferrerSetupListener listener;
    public final int kind;

    public ReferrerServiceConnection(InstallReferrerState client, ReferrerSetupListener listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        Log.isLoggable("InstallReferrerClient", Log.VERBOSE);
        // Set before the listener runs, because onSetupFinished reads client.service to build its
        // request; in the other order it would find no service and fail the wait.
        client.service = new InstallReferrerServiceProxy(binder);
        client.clientState = 2;
        listener.onSetupFinished(0);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.isLoggable("InstallReferrerClient", Log.WARN);
        // Cleared first, so no later request reaches a binder whose hosting process has gone away.
        client.service = null;
        client.clientState = 0;
        listener.onServiceDisconnected();
    }
}
