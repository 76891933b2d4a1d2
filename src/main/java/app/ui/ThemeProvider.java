package app.ui;

// A registered dependency of SearchController; the files use nothing of it but its type.
public final class ThemeProvider {
}
