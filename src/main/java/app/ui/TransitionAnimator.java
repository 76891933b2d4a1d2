package app.ui;

// Keeps the widget items shown on screen by their id, so the item manager can find a widget span's item.
public final class TransitionAnimator {
}
