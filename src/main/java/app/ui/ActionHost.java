/*
 * Owns a listener set, created with the host, where action callbacks are kept.
 */
package app.ui;

// Holds the registry of action callbacks; LauncherLambda variant 0 registers one in it.
public class ActionHost {
    public final ListenerSet<Object> registry = new ListenerSet<>();
}
