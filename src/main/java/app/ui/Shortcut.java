package app.ui;

// Marks icon items that stand for a launchable app shortcut and can be stored.
public interface Shortcut {
}
