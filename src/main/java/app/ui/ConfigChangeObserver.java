package app.ui;

// Something told about config changes: ComponentsProvider.configObserverRegistry keeps them
// (IconPackManager and IconSizeManager are ones).
public interface ConfigChangeObserver {
}
