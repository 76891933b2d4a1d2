package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ListItemNode extends ViewState implements ViewTypeProvider, ItemDelegate {

    public final NotificationItem settings;
    public final IconItem owner;
    public final MenuItemData updates;
    public final ItemHolder target;
    public final boolean transactions;
    public final boolean focusByDefault;
    public final ActionHandler focus;
    public final AppCoroutineScope intents;
    public final CoinFlipConfig analytics;
    public final CacheInvalidator widgets;
    public final int viewType;

    public ListItemNode(NotificationItem settings, IconItem owner, MenuItemData updates, ItemHolder target, boolean transactions, boolean focusByDefault, ActionHandler focus, AppCoroutineScope intents, CoinFlipConfig analytics, CacheInvalidator widgets) {
        // The superclass receives 5 and the creation time of updates.
        super(5, updates.createdAt);
        NotificationItem.Companion.getClass();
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
        // Conversations select view type 3, otherwise 0; fixed for the life of this node.
        this.viewType = settings.isConversation ? 3 : 0;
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
        if (!this.settings.isSameAs(other.settings)) return false;
        return this.settings.hasSameActionCount(other.settings);
    }

    @Override
    public boolean isVisibleTo(TaskTarget windowPosition, ViewHolder shape, View parent) {
        // The global feature flag gates opening the notification's channel settings.
        return FeatureFlags.enabled && NotificationItem.openChannelSettings(this.settings, this.intents, parent);
    }

    @Override
    public void attachTo(TaskTarget fx, ViewHolder backoff, View parent) {
        // Nothing runs while transactions is set or when the notification could not be opened
        // from parent.
        if (!this.transactions && this.settings.open(this.focus, parent)) {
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
        // The position is ignored; the notification is dismissed if it can be cleared.
        return settings.dismiss(focus);
    }

    @Override
    public void bind(final ViewHolder holder) {
        // Both trailing flags are always passed as true; the holder must be a CardViewHolder or
        // the cast fails.
        settings.bindCard(widgets, analytics, focus, updates, (CardViewHolder) holder, focusByDefault, true, true);
    }

    @Override
    public ItemHolder getHolder() {
        return target;
    }
}
