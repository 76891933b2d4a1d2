package app.ui;

// Moves between the app's screens, as injected.
public interface Navigator {
    // Opens the first onboarding screen.
    void showOnboarding();
}
