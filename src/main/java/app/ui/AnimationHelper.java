package app.ui;

// A registered dependency of LocationController and ScreenStackController; the files use nothing of it but its type.
public final class AnimationHelper {
}
