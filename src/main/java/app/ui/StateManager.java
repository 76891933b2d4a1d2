/*
 * A plain HashMap without synchronization, so use it from one thread only.
 */
package app.ui;

// Saved state of the list screens (such as their scroll positions), by screen key.
public final class StateManager {
    public final java.util.HashMap<Object, Object> states = new java.util.HashMap<>();
}
