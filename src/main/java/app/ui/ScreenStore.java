package app.ui;

// Keeps the onboarding screens' state, as injected.
public interface ScreenStore {
    // Whether the onboarding was gone through to its end.
    boolean isOnboardingDone();
}
