package app.ui;

// Produces items, as injected.
public interface ItemGenerator {
}
