/*
 * Reads the launcher's theme choices from shared preferences and turns them into a style resource,
 * a resolved colour palette, wallpaper colours and wallpaper offsets. Changes go out through
 * themeChanges, whose observers only hear posts made after they subscribe; notifyThemeChanged and
 * onBackgroundColorChanged both post the current style id there. Dark mode and wallpaper shifting
 * are read once in the constructor and then live in fields.
 */
package dralalio.launcher.theming;

import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ui.ListenerSet;

// The launcher's theme: the theme resource, dark mode, and the wallpaper options.
public final class ThemeManagerImpl implements app.ui.ThemeManager {
    public final Context context;
    public final SharedPreferences preferences;
    public final WallpaperManager wallpaperManager;
    // Theme changes as events: an observer hears only those posted after it began to observe (a home activity
    // recreated for a change is not told of that change again).
    public final MutableLiveData<Object> themeChanges = new MutableLiveData<Object>() {
        @Override
        public void observe(LifecycleOwner owner, Observer<? super Object> observer) {
            // LiveData hands its current value to every new active observer; when a value already
            // exists, this flag swallows that one replay and passes on every later post.
            boolean[] skipCurrent = {getValue() != null};
            super.observe(owner, value -> {
                if (skipCurrent[0]) {
                    skipCurrent[0] = false;
                } else {
                    observer.onChanged(value);
                }
            });
        }
    };
    public final ListenerSet<Object> events = new ListenerSet<>();
    public final AtomicBoolean cachedDarkMode;
    public boolean shiftWallpaper;

    public ThemeManagerImpl(Context context, SharedPreferences preferences) {
        // Only the application context is kept, so the manager holds no activity.
        this.context = context.getApplicationContext();
        this.preferences = preferences;
        this.wallpaperManager = WallpaperManager.getInstance(this.context);
        // Both flags are read once here; later preference writes do not reach these fields.
        this.cachedDarkMode = new AtomicBoolean(preferences.getBoolean("dralalio.launcher.key.CACHED_IS_HOME_IN_DARK_MODE", false));
        this.shiftWallpaper = preferences.getBoolean("dralalio.launcher.key.SHIFT_WALLPAPER", false);
    }

    // The home theme; the text colour mode (DARK_TEXT_MODE: 1 light, 2 dark) picks a variant with that text, 0 keeps the theme's.
    public final int themeResId() {
        // Any stored value other than 1 or 2, including a missing key, gives the plain home theme.
        switch (preferences.getInt("dralalio.launcher.key.DARK_TEXT_MODE", 0)) {
            case 1:
                return dralalio.launcher.R.style.LauncherTheme_Home_LightText;
            case 2:
                return dralalio.launcher.R.style.LauncherTheme_Home_DarkText;
            default:
                return dralalio.launcher.R.style.LauncherTheme_Home;
        }
    }

    @Override
    public final int getThemeResId() {
        return themeResId();
    }

    // The theme's colorPrimary and colorSecondary (Material attributes), resolved on the app context.
    @Override
    public final ColorPalette currentPalette() {
        android.view.ContextThemeWrapper themed = new android.view.ContextThemeWrapper(context, themeResId());
        android.content.res.TypedArray a = themed.obtainStyledAttributes(new int[] {
                dralalio.launcher.R.attr.colorPrimary, dralalio.launcher.R.attr.colorSecondary});
        try {
            // A theme without one of the attributes falls back to opaque black for primary or
            // opaque white for secondary.
            return new ColorPalette(a.getColor(0, 0xFF000000), a.getColor(1, 0xFFFFFFFF));
        } finally {
            // Recycling in finally returns the TypedArray even if reading a colour throws.
            a.recycle();
        }
    }

    // The system wallpaper's colors (Android 8.1+), else the theme's.
    @Override
    public final WallpaperColorPalette getWallpaperPalette() {
        // WallpaperColors exists from API 27; below that, or when the system returns no colors,
        // the theme palette is used with no tertiary.
        if (android.os.Build.VERSION.SDK_INT >= 27) {
            android.app.WallpaperColors colors = wallpaperManager.getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            if (colors != null) {
                android.graphics.Color secondary = colors.getSecondaryColor();
                android.graphics.Color tertiary = colors.getTertiaryColor();
                return new WallpaperColorPalette(colors.getPrimaryColor().toArgb(),
                        secondary != null ? Integer.valueOf(secondary.toArgb()) : null,
                        tertiary != null ? Integer.valueOf(tertiary.toArgb()) : null);
            }
        }
        ColorPalette palette = currentPalette();
        return new WallpaperColorPalette(palette.primary, palette.secondary, null);
    }

    // Centers the wallpaper when shifting is on, else pins it to its left edge; needs the window's token.
    public final void applyWallpaperOffsets(android.os.IBinder windowToken) {
        // Without a token there is no window to apply the offsets to.
        if (windowToken == null) {
            return;
        }
        try {
            // The x offset is 0.5 (middle) with shifting on and 0 (leftmost) with it off, while y
            // stays at the middle. Any exception is swallowed, so a failure never reaches the
            // caller.
            wallpaperManager.setWallpaperOffsets(windowToken, shiftWallpaper ? 0.5f : 0.0f, 0.5f);
        } catch (Exception e) {
        }
    }

    // Tells observers that the theme changed (they recreate their views).
    public final void notifyThemeChanged() {
        // postValue may be called from any thread and delivers on the main thread; posting the
        // same id again still notifies every observer.
        themeChanges.postValue(themeResId());
    }

    public final int getDarkBackgroundMode() { return preferences.getInt("dralalio.launcher.key.DARK_BACKGROUND_MODE", 0); }
    public final boolean getUseBlackAsDarkTheme() { return preferences.getBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", false); }
    /**
     * apply writes asynchronously: the value is in memory at once but may reach disk later.
     */
    public final void setUseBlackAsDarkTheme(boolean value) { preferences.edit().putBoolean("dralalio.launcher.key.USE_BLACK_AS_DARK_THEME", value).apply(); }
    public final void onBackgroundColorChanged() { notifyThemeChanged(); }
}
