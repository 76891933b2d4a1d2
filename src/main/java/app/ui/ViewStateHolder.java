package app.ui;

// A registered dependency of ImageCache; the files use nothing of it but its type.
public final class ViewStateHolder {
}
