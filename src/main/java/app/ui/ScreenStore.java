package app.ui;

// Keeps the onboarding screens' state, as injected.
public interface ScreenStore {
}
