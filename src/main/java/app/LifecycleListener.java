/*
 * Adapter from androidx lifecycle callbacks to the app's own owner and event types.
 */
package app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

// androidx LifecycleEventObserver under the name the files use: events reach onLifecycleEvent.
public interface LifecycleListener extends LifecycleEventObserver {
    void onLifecycleEvent(LifecycleOwner owner, LifecycleEvent event);

    @Override
    default void onStateChanged(androidx.lifecycle.LifecycleOwner source, Lifecycle.Event event) {
        // Owners that do not implement app.LifecycleOwner are skipped, so their events never reach
        // onLifecycleEvent.
        if (source instanceof LifecycleOwner) {
            onLifecycleEvent((LifecycleOwner) source, LifecycleEvent.of(event));
        }
    }
}
