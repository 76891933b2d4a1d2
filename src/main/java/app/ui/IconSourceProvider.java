package app.ui;

// A registered dependency of IconRepository and IconPackRepository; the files use nothing of it but its type.
public final class IconSourceProvider {
}
