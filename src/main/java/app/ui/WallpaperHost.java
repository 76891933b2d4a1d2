/*
 * Gives views that draw text the current FontSet through one getter.
 */
package app.ui;

// The font settings as the views that draw text read them.
public interface WallpaperHost {
    FontSet getFontSet();
}
