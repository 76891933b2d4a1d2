/*
 * Named item whose display name and item list are each held in a ChannelFlow backed by a
 * ProviderTask or a LauncherLambda. Ordering compares the display names those flows currently
 * hold, so sorting follows those strings rather than name.
 */
package app.ui;

import java.util.List;

public final class SortableItem implements Comparable {
    public final String name;
    public final ChannelFlow displayName;
    public final ChannelFlow items;
    public static final SortableItemCompanion Companion = new SortableItemCompanion();

    public SortableItem(String name, List items) {
        this.name = name;

        ProviderTask nameTask = new ProviderTask(23,this);
        this.displayName = new ChannelFlow(nameTask);

        LauncherLambda itemsTask = new LauncherLambda(items, 8, this);
        this.items = new ChannelFlow(itemsTask);
    }


    public final List getItems() {
        // The cast requires the flow to hold a List.
        return (List) items.getValue();
    }

    public final int compareByName(SortableItem otherItem) {
        return this.getDisplayName().compareTo(otherItem.getDisplayName());
    }

    public final String getDisplayName() {
        return (String) this.displayName.getValue();
    }

    @Override
    public final int compareTo(Object o) {
        // Comparing with anything other than a SortableItem throws ClassCastException.
        return compareByName((SortableItem) o);
    }
}
