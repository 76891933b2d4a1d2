/*
 * Keeps an ArrayList sorted and reports every structural change to an ItemChangeCallback as
 * positions and counts. add handles both replacement and insertion, finding the slot by binary
 * search over compareTo. addAll simply repeats add, so each item is reported separately. size is
 * updated by every method alongside items, and it is the bound that get and the search use.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

// A list kept sorted by the items' compareTo; an item matching an existing one (isSameItem) replaces it.
// Changes are reported to the callback.
public final class ItemList {
    public final Class<?> itemClass;
    public final ItemChangeCallback callback;
    public final ArrayList<Object> items = new ArrayList<>();
    /**
     * size mirrors items.size(); code that edits items directly without updating size breaks both
     * get and the binary search.
     */
    public int size;

    public ItemList(Class<?> itemClass, ItemChangeCallback callback) {
        this.itemClass = itemClass;
        this.callback = callback;
    }

    public final Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Asked to get item at " + index + " but size is " + size);
        }
        return items.get(index);
    }

    public final int add(Object item) {
        // The cast throws ClassCastException for an item of the wrong class, before anything in
        // the list is changed.
        SortableItem2 sortable = (SortableItem2) itemClass.cast(item);
        for (int i = 0; i < size; i++) {
            Object existing = items.get(i);
            // Matches are found by a linear scan, so add costs O(n) even though the slot itself is
            // found by binary search.
            if (sortable.isSameItem(existing)) {
                // The old entry is removed first so the search does not compare against it.
                // Example: with [a, c, e], replacing c by a c' that sorts after e removes index 1,
                // reinserts at 2, and reports onMoved(1, 2).
                items.remove(i);
                size--;
                int position = insertionPoint(sortable);
                items.add(position, item);
                size++;
                if (position != i) {
                    callback.onMoved(i, position);
                }
                // A content change is reported at the new position, after any move, so the
                // callback's indices match the list as it now stands.
                if (!sortable.hasSameContent(existing)) {
                    callback.onChanged(position, 1);
                }
                return position;
            }
        }
        int position = insertionPoint(sortable);
        items.add(position, item);
        size++;
        callback.onInserted(position, 1);
        return position;
    }

    public final void addAll(Collection<?> newItems) {
        for (Object item : newItems) {
            add(item);
        }
    }

    public final boolean remove(Object item) {
        // indexOf uses equals, not isSameItem, so asking to remove a matching but unequal item
        // returns false and reports nothing.
        int index = items.indexOf(item);
        if (index < 0) {
            return false;
        }
        items.remove(index);
        size--;
        callback.onRemoved(index, 1);
        return true;
    }

    public final void clear() {
        int count = size;
        items.clear();
        size = 0;
        // Clearing an already empty list sends no callback.
        if (count > 0) {
            callback.onRemoved(0, count);
        }
    }

    // The first position whose item sorts after the given one.
    private int insertionPoint(SortableItem2 item) {
        int low = 0;
        int high = size;
        while (low < high) {
            // The unsigned shift halves the sum without ever going negative. Ties move low to mid
            // + 1, so an equal item lands after its equals: inserting 5 into [3, 5, 7] gives 2.
            int mid = (low + high) >>> 1;
            if (item.compareTo(items.get(mid)) < 0) {
                high = mid;
            } else {
                low = mid + 1;
            }
        }
        return low;
    }
}
