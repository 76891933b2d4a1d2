/*
 * Passes an enabled state to every StateListener in ListenerRegistry.listeners while holding the
 * ListenerRegistry class lock.
 */
package app.ui;

import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedUpdateNotifier implements EnabledStateListener{
    public final static AtomicReference instanceRef = new AtomicReference();
    @Override
    public final void setEnabledState(final boolean status) {
        Random random = ListenerRegistry.random;
        synchronized(ListenerRegistry.class) {
            // Listeners run while the lock is held, in the order values() returns them.
            for (StateListener listener : (Collection<StateListener>) ListenerRegistry.listeners.values()) {
                listener.onStateChanged(status);
            }
        }
    }
}
