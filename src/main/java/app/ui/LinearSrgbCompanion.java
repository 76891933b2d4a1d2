package app.ui;

/** Companion object of LinearSrgb. */
public final class LinearSrgbCompanion {
}
