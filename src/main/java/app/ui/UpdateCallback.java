package app.ui;

// The home list's update callback as injected.
public interface UpdateCallback {
}
