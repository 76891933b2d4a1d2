/*
 * ids grows for the whole life of the source, and the first id seen for an item wins. add is
 * synchronized, so concurrent callers can't record two ids for one item.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

// The data source list entries are registered with: an entry for an item already registered keeps that
// row's id, so the list sees the same row (stable ids) across reloads; other entries are shown as given.
public final class ListEntrySource implements EntrySource {
    public final Map<Object, Long> ids = new HashMap<>();

    @Override
    public synchronized ViewState add(ItemEntry entry) {
        Object item = entry.item;
        if (item == null) {
            return entry;
        }
        Long id = ids.get(item);
        if (id == null) {
            ids.put(item, entry.id);
            return entry;
        }
        if (id == entry.id) {
            return entry;
        }
        // For example, item X first arrived with id 5; a later entry for X with id 9 comes back as
        // a copy carrying id 5.
        return new ItemEntry(entry.viewType, entry.icon, entry.payload, item, id);
    }
}
