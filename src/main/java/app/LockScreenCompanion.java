package app;

// LockScreenService's companion object.
public final class LockScreenCompanion {
}
