/*
 * Runs on the given looper and turns connection messages into actions on a ConnectionManager. In
 * each message, what picks the action, arg1 must equal the manager's current requestCounter, arg2
 * carries a status or cause code, and obj carries a PendingCallback or a PendingIntent. Stale
 * messages and messages that arrive while the manager is not ready only finish their callback.
 * Codes 3, 4 and 5 report a ConnectionResult to resultListener, code 6 suspends and resets the
 * manager, and codes 1, 2 and 7 settle and finish a pending callback. Any other code is logged,
 * not thrown.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Handles connection state messages on behalf of a {@link ConnectionManager}.
 */
public final class ClientHandler extends Handler {

    /**
     * handleMessage reads this manager's requestCounter, readiness and listeners, and writes its
     * lastResult and state.
     */
    public final ConnectionManager client;

    /**
     * Constructor.
     * @param client - Reference to the managing object.
     * @param looper - The looper to run the handler on.
     */
    public ClientHandler(ConnectionManager client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages from an outdated request only release their callback.
        if (client.requestCounter.get() != msg.arg1) {
            // Only codes 1, 2 and 7 are finished here; other stale codes are dropped without
            // touching obj.
            if (msg.what == 2 || msg.what == 1 || msg.what == 7) {
                ((PendingCallback) msg.obj).finish();
            }
            return;
        }
        // Codes 1, 4, 5 and 7 stop here while the manager is not ready, and each finishes the
        // callback in obj, so no result reaches resultListener.
        if ((msg.what == 1 || msg.what == 7 || msg.what == 4 || msg.what == 5) && !client.isReady()) {
            ((PendingCallback) msg.obj).finish();
            return;
        }
        if (msg.what == 4) {
            // Stored so that a later code 5 message reports the same result again.
            client.lastResult = new ConnectionResult(msg.arg2);
            boolean isServiceConnectionMissing = !client.classChecked && !TextUtils.isEmpty(client.getClassName()) && !TextUtils.isEmpty(null);
            if (isServiceConnectionMissing) {
                try {
                    Class.forName(client.getClassName());
                } catch (ClassNotFoundException e) {
                    isServiceConnectionMissing = false;
                }
            }
            if (isServiceConnectionMissing && !client.classChecked) {
                client.setState(3, null);
                return;
            }
            ConnectionResult result = client.lastResult;
            // With no stored result, a fixed error code is reported instead, so the listener never
            // receives null.
            if (result == null) {
                result = new ConnectionResult(8);
            }
            client.resultListener.onResult(result);
            client.getClass();
            System.currentTimeMillis();
            return;
        }
        if (msg.what == 5) {
            // Code 5 reports whatever code 4 last stored, or the fallback if nothing was stored.
            ConnectionResult result = client.lastResult;
            if (result == null) {
                result = new ConnectionResult(8);
            }
            client.resultListener.onResult(result);
            client.getClass();
            System.currentTimeMillis();
            return;
        }
        if (msg.what == 3) {
            // A PendingIntent in obj is passed on with the result; any other object gives a result
            // without one.
            PendingIntent pendingIntent = msg.obj instanceof PendingIntent ? (PendingIntent) msg.obj : null;
            ConnectionResult connectionResult = new ConnectionResult(msg.arg2, pendingIntent);
            client.resultListener.onResult(connectionResult);
            client.getClass();
            System.currentTimeMillis();
            return;
        }
        if (msg.what == 6) {
            // Code 6 moves the manager to state 5, tells the optional connection listener the
            // cause from arg2, resets the manager and posts event 5 for it.
            client.setState(5, null);
            BaseGmsClient.BaseConnectionCallbacks connectionListener = client.connectionListener;
            if (connectionListener != null) {
                connectionListener.onConnectionSuspended(msg.arg2);
            }
            client.reset();
            ConnectionManager.notifyEvent(client, 5, 1, null);
            return;
        }
        // A code 2 message that arrives while disconnected only finishes its callback, without
        // releasing its value.
        if (msg.what == 2 && !client.isConnected()) {
            PendingCallback removeExpiredRequests = (PendingCallback) msg.obj;
            removeExpiredRequests.finish();
            return;
        }
        if (msg.what == 2 || msg.what == 1 || msg.what == 7) {
            PendingCallback removeExpiredRequests = (PendingCallback) msg.obj;
            Object obj;
            // Reads value under the callback's lock, then calls release outside the lock only when
            // value is set.
            synchronized(removeExpiredRequests) {
                obj = removeExpiredRequests.value;
                if (removeExpiredRequests.finished) {
                    removeExpiredRequests.toString();
                }
            }
            if (obj != null) {
                removeExpiredRequests.release();
            }

            // Mark the callback as used before finishing it.
            synchronized(removeExpiredRequests) {
                removeExpiredRequests.finished = true;
            }
            removeExpiredRequests.finish();
            return;
        }

        // A fresh exception is created only so the log entry carries a stack trace; the message is
        // otherwise ignored.
        Exception exception = new Exception();
        Log.wtf("GmsClient", "Don't know how to handle message: " + msg.what, exception);
    }
}
