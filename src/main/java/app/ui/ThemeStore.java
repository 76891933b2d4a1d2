/*
 * Holds four dependencies, all set once in the constructor: a thumbnail loader, a coroutine
 * context holder named dialogManager, app settings and a config holder. It has no behaviour of its
 * own.
 */
package app.ui;

// Keeps the theme's state; thumbnails come from the thumbnail loader.
public final class ThemeStore {
    public final ThumbnailLoader thumbnailLoader;
    public final CoroutineContextHolder dialogManager;
    public final AppSettings appSettings;
    public final ConfigHolder configHolder;

    public ThemeStore(ThumbnailLoader thumbnailLoader, CoroutineContextHolder dialogManager, AppSettings appSettings, ConfigHolder configHolder) {
        this.thumbnailLoader = thumbnailLoader;
        this.dialogManager = dialogManager;
        this.appSettings = appSettings;
        this.configHolder = configHolder;
    }
}
