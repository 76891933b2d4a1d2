/*
 * A mutable enabled flag with listeners run in order by notifyChanged, which does not change
 * enabled itself, so callers set the flag first.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

// A theme setting's switch: whether it is on, and the listeners told when it changes.
public final class ThemeState {
    public boolean enabled;
    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners while notifyChanged iterates,
     * and the loop sees the list as it was when it began.
     */
    public final CopyOnWriteArrayList<Runnable> listeners = new CopyOnWriteArrayList<>();

    public ThemeState(boolean enabled) {
        this.enabled = enabled;
    }

    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
