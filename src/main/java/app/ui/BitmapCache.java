package app.ui;

// The icon-pack bitmap source (IconPackManager implements it).
public interface BitmapCache {
}
