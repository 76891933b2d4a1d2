/*
 * Tracks one service client's connection as an int state under lock, together with its bound
 * service object, its last result and the callbacks waiting on it. setState changes the state
 * unconditionally. notifyEvent changes it only from an expected state, so two handlers racing
 * cannot overwrite each other's move. pendingCallbacks is guarded by its own monitor, separate
 * from lock.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

// The state of a client's connection to a bound service, as its ClientHandler reads and changes it.
// States: 1 disconnected, 2 connecting, 3 connecting through a local fallback, 4 connected,
// 5 suspended. Each new connection attempt raises requestCounter, which outdates older messages.
public class ConnectionManager {
    // Told the outcome of a connection attempt.
    public interface ResultListener {
        void onResult(ConnectionResult result);
    }

    /**
     * Atomic, so it can be read and raised without taking lock.
     */
    public final AtomicInteger requestCounter = new AtomicInteger();
    /**
     * Guards state and service together, so a reader never sees one state paired with another
     * state's service.
     */
    public final Object lock = new Object();
    /**
     * Guarded by its own monitor in reset, not by lock.
     */
    public final ArrayList<PendingCallback> pendingCallbacks = new ArrayList<>();
    public final String className;
    public final ResultListener resultListener;
    public BaseGmsClient.BaseConnectionCallbacks connectionListener;
    public ConnectionResult lastResult;
    public boolean classChecked;
    /**
     * Starts at 1, disconnected.
     */
    public int state = 1;
    public Object service;

    public ConnectionManager(String className, ResultListener resultListener) {
        this.className = className;
        this.resultListener = resultListener;
    }

    public String getClassName() {
        return className;
    }

    public final boolean isReady() {
        synchronized (lock) {
            // True while an attempt is in progress, whether direct or through the local fallback.
            return state == 2 || state == 3;
        }
    }

    public final boolean isConnected() {
        synchronized (lock) {
            return state == 4;
        }
    }

    public final void setState(int newState, Object newService) {
        synchronized (lock) {
            // State and service are replaced together under lock.
            state = newState;
            service = newService;
        }
    }

    // Drops the callbacks waiting on the connection that was lost.
    public void reset() {
        // Every waiting callback is finished before the list is cleared, so none is discarded
        // without being told.
        synchronized (pendingCallbacks) {
            for (PendingCallback callback : pendingCallbacks) {
                callback.finish();
            }
            pendingCallbacks.clear();
        }
    }

    // Moves the client from state expected to state next (with its service) if it is still there.
    public static boolean notifyEvent(ConnectionManager client, int expected, int next, Object newService) {
        synchronized (client.lock) {
            // A client that another event has already moved on is left unchanged and the caller
            // gets false. Example: expected 2 and next 4 on a client in state 5 returns false.
            if (client.state != expected) {
                return false;
            }
            client.state = next;
            client.service = newService;
            return true;
        }
    }
}
