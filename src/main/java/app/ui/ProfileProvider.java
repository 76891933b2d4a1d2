package app.ui;

// Supplies the user profiles, as injected.
public interface ProfileProvider {
}
