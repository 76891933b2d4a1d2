package app.ui;

// A listener registered with a ListenerOwner.
public interface Listener {
}
