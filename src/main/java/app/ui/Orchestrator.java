/*
 * State only, with no behaviour: callers read and update both public fields directly, the map is
 * an unsynchronized HashMap, and the logger may be collected at any time.
 */
package app.ui;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/** Logs experiment arm assignments: the analytics logger (held weakly) and the choice last logged per arm key. */
public final class Orchestrator {
    public final WeakReference<Object> loggerRef;
    public final Map<String, String> loggedChoices = new HashMap<>();

    public Orchestrator(Object logger) {
        this.loggerRef = new WeakReference<>(logger);
    }
}
