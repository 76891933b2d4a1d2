/*
 * clearIconPackCache has an empty default body, so an implementer overrides it only when it keeps
 * caches.
 */
package app.ui;

// Something told about config changes: ComponentsProvider.configObserverRegistry keeps them
// (IconPackManager and IconSizeManager are ones). On a change the icon-pack caches are dropped.
public interface ConfigChangeObserver {
    default void clearIconPackCache() {
    }
}
