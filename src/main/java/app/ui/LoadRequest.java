/*
 * An immutable bundle of one reload's inputs, filled once by the constructor and with no behaviour
 * of its own. Several collaborators are typed Object, so whoever reads them must cast them.
 */
package app.ui;

// A reload of the stored items (LambdaDispatcher kind 12): what to rebuild (mode), where the items and the live apps,
// shortcuts and widgets come from, and what icons and label keys are made with.
public final class LoadRequest {
    public final ReloadMode mode;
    public final ItemRepositories repositories;
    public final ShortcutLauncher shortcutLauncher;
    public final Object userManager;
    public final IconConfig iconConfig;
    public final long requestTime;
    public final Object iconShape;
    public final CacheInvalidator cacheInvalidator;
    public final IconResolver resolver;
    public final Object widgetManager;

    public LoadRequest(ReloadMode mode, ItemRepositories repositories, ShortcutLauncher shortcutLauncher, Object userManager,
                       IconConfig iconConfig, long requestTime, Object iconShape, CacheInvalidator cacheInvalidator,
                       IconResolver resolver, Object widgetManager) {
        this.mode = mode;
        this.repositories = repositories;
        this.shortcutLauncher = shortcutLauncher;
        this.userManager = userManager;
        this.iconConfig = iconConfig;
        // requestTime is stored exactly as given; nothing here compares or converts it.
        this.requestTime = requestTime;
        this.iconShape = iconShape;
        this.cacheInvalidator = cacheInvalidator;
        this.resolver = resolver;
        this.widgetManager = widgetManager;
    }
}
