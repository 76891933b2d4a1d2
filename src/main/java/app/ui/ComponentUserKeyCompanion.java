package app.ui;

// Companion of ComponentUserKey.
public final class ComponentUserKeyCompanion {
}
