/*
 * Has no behaviour of its own: lock, released and callback are public, and callers check and set
 * released while holding lock.
 */
package app.ui;

import java.util.Collection;

// A registration kept in its owner's collection until released; released at most once, under lock.
public final class SharedState {
    public final Object lock = new Object();
    public final Collection<SharedState> owner;
    public Object callback;
    public boolean released;

    public SharedState(Collection<SharedState> owner, Object callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
