package app.ui;

// The wallpaper provider WallpaperController is given; the files use nothing of it but its type.
public final class WallpaperProvider {
}
