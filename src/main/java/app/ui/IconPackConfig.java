package app.ui;

// A registered dependency of IconPackRepository; the files use nothing of it but its type.
public final class IconPackConfig {
}
