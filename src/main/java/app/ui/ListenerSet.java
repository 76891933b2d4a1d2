/*
 * A duplicate-free list of listeners. register adds a listener at most once, addListener and
 * removeListener are aliases, and dispatch calls the notifier once for each listener.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function1;

// Listeners of one source; dispatch hands each registered listener to a notifier.
public final class ListenerSet<L> {
    public final CopyOnWriteArrayList<L> listeners = new CopyOnWriteArrayList<>();

    public final void register(L listener) {
        listeners.addIfAbsent(listener);
    }

    public final void unregister(L listener) {
        listeners.remove(listener);
    }

    public final void addListener(L listener) {
        register(listener);
    }

    public final void removeListener(L listener) {
        unregister(listener);
    }

    public final void dispatch(Function1<? super L, ?> notifier) {
        // Iterates over a snapshot, so listeners that unregister during dispatch don't disturb the
        // loop.
        for (L listener : listeners) {
            notifier.invoke(listener);
        }
    }
}
