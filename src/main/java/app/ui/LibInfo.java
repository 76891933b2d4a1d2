package app.ui;

// Describes a native library bundled with the app.
public abstract class LibInfo {
}
