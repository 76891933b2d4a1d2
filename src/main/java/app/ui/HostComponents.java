package app.ui;

// The home screen's shared components as injected (HostComponentsImpl implements it).
public interface HostComponents {
}
