package app.ui;

// The layout helper of the home lists, as injected.
public interface LayoutHelper {
}
