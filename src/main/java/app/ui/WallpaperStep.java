/*
 * Each value names the next step a resumed refresh runs; DONE means both have finished.
 */
package app.ui;

// The steps of a wallpaper cache refresh (WallpaperRepository.refresh): drop the stored downloads, then
// write the emptied cache's journal out.
public enum WallpaperStep {
    EVICT,
    FLUSH,
    DONE
}
