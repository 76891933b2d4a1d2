/*
 * notifyChanged runs observers on the caller's thread in list order; the copy-on-write list lets
 * observers be added or removed during a notification.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

// The text in the search field; observers run on notifyChanged.
public final class QueryState {
    public String text = "";
    public boolean changed;
    public final CopyOnWriteArrayList<Runnable> observers = new CopyOnWriteArrayList<>();

    public final void notifyChanged() {
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
