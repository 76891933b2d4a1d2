package app.ui;

// The host layout state as injected.
public interface HostHolder {
}
