package app.ui;

// The icon cache's model, as injected into ModelBundle.
public interface IconCacheModel {
}
