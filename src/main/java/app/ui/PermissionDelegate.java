package app.ui;

// Records which permission prompts were handled, as injected.
public interface PermissionDelegate {
}
