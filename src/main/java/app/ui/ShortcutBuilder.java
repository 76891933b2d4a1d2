package app.ui;

// Builds the toolbar's shortcuts, as injected.
public interface ShortcutBuilder {
}
