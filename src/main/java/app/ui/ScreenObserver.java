package app.ui;

// Watches the screen stack switch screens.
public interface ScreenObserver {
}
