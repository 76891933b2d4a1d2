package app.ui;

// Companion object of CornerBadgeDrawable.
public final class CornerBadgeDrawableCompanion {
}
