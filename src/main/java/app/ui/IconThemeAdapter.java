package app.ui;

// A registered dependency of IconSizeChangeListener; the files use nothing of it but its type.
public final class IconThemeAdapter {
}
