package app.ui;

// Invalidates cached icons when sizes or packs change (IconSizeManager implements it).
public interface CacheInvalidator {
    // Drops the icon pack built for the old sizes, so the next request builds one for the new sizes.
    void clearIconPackCache();
}
