/*
 * Base for a screen item identified by an ItemKey and wired to shared services taken from a
 * Payload: a lazily resolved ScreenStackController and ItemState, a feed repository, a dimensions
 * host and a decorations registry. attach adds the item to the repository's active items and the
 * host's listeners and opens a session scope; cancelScope undoes all three. refresh writes this
 * item's state into the shared ItemState when it is the controller's current screen, updates
 * decorations, then hands getItems to the controller. Most hooks are empty defaults for
 * subclasses.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;

public abstract class ScopedItem extends AbstractGroupFilter implements ItemListener {
    public final LazyValue providerLazy;
    public final LazyValue stateLazy;
    public final ConfigHolder manager;
    public final SharedPreferences preferences;
    public final ItemKey key;
    public final ScopedItem parent;
    public final HostHolder host;
    public final boolean enabled;
    public SessionScope scope;
    public final CoroutineScope coroutineScope;
    public boolean dirty;
    public final Context context;
    public final ScreenDecorationsManager registry;
    public final DataSource dataSource;
    public final boolean initialized;
    public List items;
    public List snapshot;

    @Override
    public final String toString() {
        return "Ls(st=" + key + ")";
    }

    @Override
    public int hashCode() {
        return Objects.hash(new Object[]{key});
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScopedItem)) {
            return false;
        }
        // Keys are compared with ==, so two items are equal only when they share the same ItemKey
        // instance; hashCode uses that key too.
        return this.key == ((ScopedItem) obj).key;
    }

    public final boolean hasChanged() {
        // Compares the controller's current screen with this item, so it reports whether this item
        // is on screen now.
        return CoroutineLauncher2.areEqual(getRepository().getCurrentScreen(), this);
    }

    public List getItems() {
        return items;
    }

    public final ItemState getItemState() {
        return (ItemState) stateLazy.getValue();
    }

    public final ScreenStackController getRepository() {
        ScreenStackController controller = (ScreenStackController) providerLazy.getValue();
        return controller;
    }

    @Override
    public final void onDragEnd() {
    }

    public boolean onFabScroll(FloatingActionButton button, float scrollDelta) {
        return false;
    }

    public void onBindFab(FloatingActionButton button) {
    }

    public boolean canMove(int from, int to) {
        return false;
    }

    public boolean canReuse() {
        // Not a pure query: it navigates to the parent when one exists, otherwise reshows the
        // current screen, and returns the controller's answer.
        if (this.parent != null) {
            return getRepository().navigateTo(this.parent);
        }
        return getRepository().reshowCurrent();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public ToolbarState getToolbarState() {
        return null;
    }

    public ActionConfig getActionConfig() {
        return null;
    }

    @Override
    public final void onScrolled(HostHolder host) {
    }

    public final void publishState() {
        // prepare runs on every call, even when this item is not the current screen and nothing
        // else happens.
        getItemState().prepare();
        if (!hasChanged()) {
            return;
        }
        ItemState itemState = getItemState();
        // getClass throws NullPointerException if the lazy value is null, before any of its fields
        // are used.
        itemState.getClass();
        MutableValue value;
        // A SharedStateItem resets the shared value to the default once, with usingDefault
        // skipping later resets; any other item takes ownership and publishes its snapshot. In
        // both cases the value is written only when it differs.
        if (this instanceof SharedStateItem) {
            if (!itemState.usingDefault) {
                value = itemState.current;
                if (!CoroutineLauncher2.areEqual(value.getValue(), itemState.defaultValue)) {
                    value.setValue(itemState.defaultValue);
                }
                itemState.usingDefault = true;
            }
        } else {
            itemState.owner = this;
            itemState.usingDefault = false;
            value = itemState.current;
            if (!CoroutineLauncher2.areEqual(value.getValue(), this.snapshot)) {
                value.setValue(this.snapshot);
            }
        }
    }

    // Cancels the scope and unregisters this item
    public void cancelScope() {
        // Before attach has run, scope is null and so is the value returned here.
        CoroutineScope sessionScope = getSessionScope();
        String str = "Scope of " + this + " cancelled";
        CancellationException cancellationException = new CancellationException(str);
        cancellationException.initCause(null);
        MathUtils.cancel(sessionScope, cancellationException);
        // host and manager are cast to concrete types, so a Payload carrying other implementations
        // fails here with ClassCastException.
        AppPreferences appPreferences = (AppPreferences) this.host;
        appPreferences.listeners.removeListener(this);
        AppWidgetHolder widgetHolder = (AppWidgetHolder) this.manager;
        widgetHolder.activeItems.remove(this);
    }

    @Override
    public void onPressStart() {
    }

    public void onShown() {
    }

    @Override
    public void onFiltered(FeedList feedList, List list, List list2, Collection collection, Collection collection2, boolean z) {
    }

    public void refresh() {
        // State is published before the registry update and before the items are handed over.
        publishState();
        ScreenDecorationsManager registry = this.registry;
        registry.update(this);
        getRepository().setItems(getItems(), true);
    }

    public void attach() {
        AppWidgetHolder widgetHolder = (AppWidgetHolder) this.manager;
        widgetHolder.addActiveItem(this);
        // Each attach makes a new scope, replacing any earlier one without cancelling it.
        this.scope = ActivityScopeProvider.createScope(this.coroutineScope);
        AppPreferences appPreferences = (AppPreferences) this.host;
        appPreferences.listeners.addListener(this);
    }

    @Override
    public void onScrollIdle() {
    }

    public final CoroutineScope getSessionScope() {
        SessionScope sessionScope = this.scope;
        // A SessionScope is returned as a CoroutineScope, so it must be one.
        if (sessionScope != null) {
            return sessionScope;
        }
        return null;
    }

    public void clearDirty() {
        this.dirty = false;
    }

    public ScopedItem(Payload payload, ItemKey key, int[] intArray, boolean z, ScopedItem parent) {
        super(intArray, z);
        this.key = key;
        this.parent = parent;
        this.providerLazy = payload.screenManagerLazy;
        this.stateLazy = payload.scrollManagerLazy;
        this.context = payload.context;
        this.preferences = payload.sharedPreferences;
        this.registry = payload.screenDecorationsManager;
        this.manager = payload.feedRepository;
        this.host = payload.dimensionsManager;
        this.dataSource = payload.notificationHsiManager;
        this.coroutineScope = payload.coroutineScope;
        // items and snapshot start as the same shared empty list, while enabled and initialized
        // are always true.
        EmptyList emptyList = EmptyList.instance;
        this.items = emptyList;
        this.enabled = true;
        this.snapshot = emptyList;
        this.initialized = true;
    }

    // Bit 4 of n selects an empty id array, bit 16 uses the current screen as parent
    public ScopedItem(Payload payload, ItemKey key, int[] intArray, int n) {
        // Example: n = 20 sets both bits, giving an empty id array and the current screen as
        // parent; n = 0 keeps intArray with no parent. Bit 16 resolves the lazy controller during
        // construction, and z is always false.
        this(payload, key, (n & 4) != 0 ? new int[0] : intArray, false, (n & 16) != 0 ? ((ScreenStackController) payload.screenManagerLazy.getValue()).getCurrentScreen() : null);
    }
}
