package app.ui;

// Companion object of IconSizeManager.
public final class IconSizeCompanion {
}
