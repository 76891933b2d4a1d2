package app.ui;

// Keeps track of the screens shown, as injected into ScreenModule.
public interface ScreenTracker {
}
