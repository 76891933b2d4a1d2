/*
 * A base class keeping a connection state and a coroutine scope as final fields for subclasses
 * that implement sync. sync returns either a result or the coroutine-suspended marker, which
 * SyncJob checks.
 */
package app.ui;

// Something that syncs over a connection when asked from its card, in its own scope.
public abstract class SyncHost {
    public final ConnectionState connected;
    public final kotlinx.coroutines.CoroutineScope scope;

    public SyncHost(ConnectionState connected, kotlinx.coroutines.CoroutineScope scope) {
        this.connected = connected;
        this.scope = scope;
    }

    // Syncs; ready tells whether the connection was ready when asked. A suspend call.
    public abstract Object sync(boolean ready, ResultListener2 continuation);
}
