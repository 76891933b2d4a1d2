package app.ui;

// A registered dependency of BitmapLoader; the files use nothing of it but its type.
public final class WidgetConfig {
}
