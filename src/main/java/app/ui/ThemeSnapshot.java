package app.ui;

// A snapshot of the theme state (dralalio.launcher.theming.ThemeRepository.snapshot); nothing reads its parts yet.
public class ThemeSnapshot {
}
