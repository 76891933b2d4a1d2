package app.ui;

// Cache of loaded resources a built component shares, as injected.
public interface ResourceCache {
}
