/*
 * Owns one listener set shared by the home screen's components. Callers add and dispatch through
 * the public field.
 */
package app.ui;

// The home screen's shared components: the listeners of screen events and of item expiry.
public class HostComponentsImpl implements HostComponents {
    public final ListenerSet<Object> screenListeners = new ListenerSet<>();
}
