/*
 * Only holds these two references, fixed at construction; it builds nothing itself.
 */
package app.ui;

// What SesameIntegration builds its shortcut items with: the icon loader and the icon cache.
public final class ShortcutFactory {
    public final IconLoader iconLoader;
    public final BitmapCache iconCache;

    public ShortcutFactory(IconLoader iconLoader, BitmapCache iconCache) {
        this.iconLoader = iconLoader;
        this.iconCache = iconCache;
    }
}
