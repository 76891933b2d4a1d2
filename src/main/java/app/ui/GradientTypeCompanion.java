package app.ui;

// Companion of the gradient icon style (GradientType); the style has no per-instance settings to build from.
public final class GradientTypeCompanion {
}
