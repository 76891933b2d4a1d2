/*
 * Implementers set the given image file as the wallpaper.
 */
package app;

import java.io.File;

// Applies a wallpaper image file.
public interface WallpaperHost {
    void applyWallpaper(File file);
}
