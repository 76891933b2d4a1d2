package app.ui;

// The loader of app icons (AppIconLoader), as components look it up.
public interface IconLoader {
}
