package app.ui;

/** Top-level helper functions. */
public abstract class AnimatorAwaitKt {
}
