/*
 * Sets the holder's dirty flag while holding the holder's own lock. It then notifies listeners
 * after that lock is released.
 */
package app.ui;

public final class StateNotifier {

    public final StateHolder holder;

    public StateNotifier(StateHolder holder) {
        this.holder = holder;
    }

    public final void markDirty() {
        StateHolder holder = this.holder;
        synchronized (holder) {
            holder.dirty = true;
        }
        holder.notifyListeners();
    }
}
