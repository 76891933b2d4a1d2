package app.ui;

import android.view.View;

public final class ListItemNode extends ViewState implements ViewTypeProvider, ItemDelegate {

    public final ListSettings settings;
    public final IconItem owner;
    public final MenuItemData updates;
    public final ItemHolder target;
    public final boolean transactions;
    public final boolean focusByDefault;
    public final ItemKey focus;
    public final AppCoroutineScope intents;
    public final CoinFlipConfig analytics;
    public final CacheInvalidator widgets;
    public final int viewType;

    public ListItemNode(ListSettings settings, IconItem owner, MenuItemData updates, ItemHolder target, boolean transactions, boolean focusByDefault, ItemKey focus, AppCoroutineScope intents, CoinFlipConfig analytics, CacheInvalidator widgets) {
        // Evaluated before the superclass constructor runs; the superclass receives 5 and the
        // creation time of updates.
        Guards.Companion.getClass();
        super(5, updates.createdAt);
        this.settings = settings;
        this.owner = owner;
        this.updates = updates;
        this.target = target;
        this.transactions = transactions;
        this.focusByDefault = focusByDefault;
        this.focus = focus;
        this.intents = intents;
        this.analytics = analytics;
        this.widgets = widgets;
        // Compact settings select view type 3, otherwise 0; fixed for the life of this node.
        this.viewType = settings.compact ? 3 : 0;
    }

    @Override
    public boolean isSameItem(ViewState otherItem) {
        // Comparing with any other ViewState type is treated as a caller error, not a mismatch.
        if (!(otherItem instanceof ListItemNode)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        if (!super.isSameItem(otherItem)) return false;
        ListItemNode other = (ListItemNode) otherItem;
        // Identity needs the base check, matching settings and matching content; any one failing
        // means a different item.
        if (!this.settings.isSameSettings(other.settings)) return false;
        return this.settings.isSameContent(other.settings);
    }

    @Override
    public boolean isVisibleTo(ListState windowPosition, ViewHolder shape, View parent) {
        // The global feature flag gates visibility before settings are consulted.
        return FeatureFlags.enabled && ListSettings.checkVisible(this.settings, this.intents, parent);
    }

    @Override
    public void attachTo(TaskTarget fx, ViewHolder backoff, View parent) {
        // Nothing runs while transactions is set or when settings refuse the attach for this key
        // and parent.
        if (!this.transactions && this.settings.canAttach(this.focus, parent)) {
            ((TaskRunner) fx).run(((ScreenStackController) ((TaskRunner) fx).screenStack.getValue()).getTheme(), this.owner, this, 0);
        }
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public int compareTo(Object o) {
        return MathUtils.compare(this, (ViewState) o);
    }

    @Override
    public boolean isVisibleAt(final int i) {
        // The position is ignored; visibility depends only on the focus key.
        return settings.isKeyVisible(focus);
    }

    @Override
    public void bind(final ViewHolder holder) {
        // Both trailing flags are always passed as true; the holder must be a ViewHolderImpl or
        // the cast fails.
        settings.bindItem(widgets, analytics, focus, updates, (ViewHolderImpl) holder, focusByDefault, true, true);
    }

    @Override
    public HolderBase getHolder() {
        return target;
    }
}
