package app.ui;

// DrawableIcon's companion object.
public final class DrawableIconCompanion {
}
