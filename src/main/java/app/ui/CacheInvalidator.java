package app.ui;

// Invalidates cached icons when sizes or packs change (IconSizeManager implements it).
public interface CacheInvalidator {
}
