/*
 * Keeps a list of Function1 handlers and calls each one with the tapped AppOption.
 */
package app.ui;

import java.util.ArrayList;

// Hands a tapped option to the handlers registered for option taps (the open options panel's presenter).
public final class JobDispatcher {
    public final ArrayList<kotlin.jvm.functions.Function1> handlers = new ArrayList<>();

    public final void register(kotlin.jvm.functions.Function1 handler) {
        // contains uses equals, so registering the same handler twice keeps a single entry, and
        // that handler runs once per dispatch.
        if (!handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public final void unregister(kotlin.jvm.functions.Function1 handler) {
        handlers.remove(handler);
    }

    public final void dispatch(AppOption option) {
        // Iterating over a copy lets a handler register or unregister during dispatch without
        // causing a ConcurrentModificationException.
        for (kotlin.jvm.functions.Function1 handler : new ArrayList<>(handlers)) {
            handler.invoke(option);
        }
    }
}
