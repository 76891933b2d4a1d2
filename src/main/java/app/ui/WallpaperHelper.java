package app.ui;

// The wallpaper helper as injected; the factories use nothing of it but its type.
public interface WallpaperHelper {
}
