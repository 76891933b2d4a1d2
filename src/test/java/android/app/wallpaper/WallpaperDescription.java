package android.app.wallpaper;

// Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods; the SDK 35
// android-all jar lacks it, so WallpaperManager could not load under Robolectric. Test class path only.
public final class WallpaperDescription {
}
