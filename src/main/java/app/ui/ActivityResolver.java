package app.ui;

// Resolves the activities of installed apps for the icon items.
public interface ActivityResolver {
}
