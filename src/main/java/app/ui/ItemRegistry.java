package app.ui;

// The registry of launcher items, as injected into SaveComponents.
public interface ItemRegistry {
}
