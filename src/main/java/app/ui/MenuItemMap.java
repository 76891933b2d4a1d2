package app.ui;

// AndroidX's SimpleArrayMap, keyed by the wrapped menu item.
public final class MenuItemMap extends androidx.collection.SimpleArrayMap<Object, Object> {
}
