package app.ui;

// Resolves saved components back to their items, as injected into SaveComponents.
public interface ComponentResolver {
}
