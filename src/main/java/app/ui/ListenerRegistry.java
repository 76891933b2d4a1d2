/*
 * A process-wide static map from name to listener. Registering a name again replaces its listener
 * but keeps the name's original insertion position.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

// Registered state listeners by name; changes are made and read under this class's lock.
public final class ListenerRegistry {
    public static final Random random = new Random();
    public static final Map<String, StateListener> listeners = new LinkedHashMap<>();

    private ListenerRegistry() {
    }

    public static synchronized void register(String name, StateListener listener) {
        // Static synchronized methods lock the class object, which is the lock any reader of
        // listeners must also hold.
        listeners.put(name, listener);
    }

    public static synchronized void unregister(String name) {
        listeners.remove(name);
    }
}
