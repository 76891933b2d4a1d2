/*
 * Calls each listener in turn with the same items object and ignores the results. The
 * copy-on-write list lets listeners be added or removed during a notification without disturbing
 * that pass.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArrayList;

// Tells a section's observers that the items it shows changed.
public final class SectionChangeNotifier {
    public final CopyOnWriteArrayList<kotlin.jvm.functions.Function1<Object, Object>> listeners = new CopyOnWriteArrayList<>();

    public void notifyChanged(Object items) {
        for (kotlin.jvm.functions.Function1<Object, Object> listener : listeners) {
            listener.invoke(items);
        }
    }
}
