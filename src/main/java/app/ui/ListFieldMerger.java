/*
 * Handles a list-valued field stored at a memory offset. putObject freezes the list found in the
 * given object by clearing its mutable flag. putObjectVolatile merges the second object's list
 * into the first object's list, copying a frozen target before appending.
 */
package app.ui;

import java.util.List;

/**
 * List field strategy: freezes a stored list, or merges two stored lists.
 */
public final class ListFieldMerger extends MemoryAccess {

    @Override
    public final void putObject(long key, Object value) {
        AbstractGrowableList list = (AbstractGrowableList) Memory.getObject(key, value);
        if (list.mutable) {
            list.mutable = false;
        }
    }

    @Override
    public final void putObjectVolatile(long key, Object value1, Object value2) {
        GrowableList l1 = (GrowableList) Memory.getObject(key, value1);
        List l2 = (GrowableList) Memory.getObject(key, value2);
        int c1 = l1.size(), c2 = l2.size();
        if (c2 > 0 && c1 > 0) {
            if (!((AbstractGrowableList) l1).mutable) {
                GrowableList src = l1;
                // A frozen target is copied with room for both lists, e.g. sizes 3 and 2 give a
                // copy of capacity 5 before appending.
                l1 = src.mutableCopy(c2 + c1);
            }
            l1.addAll(l2);
        }
        // If the first list is empty, the second list object is stored as is; if only the second
        // is empty, the first is stored back unchanged.
        Memory.putObject(key, value1, c1 > 0 ? l1 : l2);
    }
}
