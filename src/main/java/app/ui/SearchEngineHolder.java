package app.ui;

import android.content.Context;
import android.view.MenuItem;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holder with two uses: bound to a {@link Context} it caches wrappers for menu items; bound to a
 * {@link SearchEngineRegistry} it hands out a single cached {@link LazyValue} while that value is
 * free, and looks up a new one otherwise.
 */
public abstract class SearchEngineHolder {

    /**
     * Initializes the holder for wrapping menu items.
     *
     * @param context context passed to created menu item wrappers
     */
    public SearchEngineHolder(Context context) {
        this.registry = context;
    }

    /**
     * Initializes the holder with a free cached value.
     *
     * @param registry registry used to refresh and look up values
     */
    public SearchEngineHolder(SearchEngineRegistry registry) {
        this.registry = registry;
        this.state = new AtomicBoolean(false);
        this.fetch = new LazyValue(new ProviderTask(1, this));
    }

    /**
     * Marks the cached value as free again if the given value is the cached one.
     *
     * @param expected {@link LazyValue} to look for
     */
    public final void clearIfCurrent(LazyValue expected) {
        if (expected == fetch.getValue()) {
            ((AtomicBoolean) state).set(false);
        }
    }

    /**
     * Returns the cached value if it is free, otherwise a newly looked-up one.
     */
    public final LazyValue acquireValue() {
        Object registry = this.registry;
        ((SearchEngineRegistry) registry).refresh();
        if (((AtomicBoolean) state).compareAndSet(false, true)) {
            return (LazyValue) fetch.getValue();
        }
        return ((SearchEngineRegistry) registry).lookup(createKey());
    }

    /**
     * Returns the cached wrapper for a wrappable menu item, creating it on first use.
     * Other items are returned unchanged.
     *
     * @param item item to wrap
     * @return wrapped menu item
     */
    public final MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof WrappableMenuItem) {
            var wrappable = (WrappableMenuItem) item;
            if (null == state) {
                state = new MenuItemMap();
            }
            MenuItem entry = (MenuItem) ((MenuItemMap) state).getOrDefault(wrappable, null);
            if (null == entry) {
                entry = new MenuItemWrapper((Context) registry, wrappable);
                ((MenuItemMap) state).put(wrappable, entry);
            }
            return entry;
        }
        return item;
    }

    public final Object registry;
    /** Lock flag for the cached value, or the wrapper cache when bound to a context. */
    public Object state;
    public LazyValue fetch;

    /**
     * Creates the key.
     */
    public abstract String createKey();
}
