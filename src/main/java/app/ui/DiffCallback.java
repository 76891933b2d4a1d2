/*
 * Refines DiffInput's equality for ViewState items and leaves all other elements to plain
 * equality.
 */
package app.ui;

import java.util.List;

// The diff input of two lists of list items: items match when they are the same item (same class and isSameItem).
public final class DiffCallback extends DiffInput {
    public DiffCallback(List oldItems, List newItems) {
        super(oldItems, newItems);
    }

    @Override
    public boolean equals(int oldIndex, int newIndex) {
        Object oldItem = lowA.get(oldIndex);
        Object newItem = highA.get(newIndex);
        if (oldItem instanceof ViewState && newItem instanceof ViewState) {
            // The class check comes first, so isSameItem is only asked about two items of one
            // type; two ViewStates of different classes never match.
            return oldItem.getClass() == newItem.getClass() && ((ViewState) oldItem).isSameItem((ViewState) newItem);
        }
        // Used when either side is not a ViewState.
        return super.equals(oldIndex, newIndex);
    }
}
