package app.ui;

// Opens launcher screens, as injected.
public interface ScreenLauncher {
}
