package app.ui;

// The double-tap-to-lock action, as injected (LockScreenManager implements it).
public interface LockScreenAction {
}
