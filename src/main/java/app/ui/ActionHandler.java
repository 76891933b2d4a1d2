package app.ui;

// Carries out what a notification row asks for (open, dismiss, actions, replies); rows hand it on.
public interface ActionHandler {
}
