package app.ui;

// Settings a built component reads, as injected.
public interface ComponentSettings {
}
