/*
 * Reads folders through an ItemDao on the given database and hands them back as a list.
 */
package app.ui;

import java.util.ArrayList;

// Data access for folders: the Item rows of type 2.
public class FolderDao {
    public final ItemDao items;

    public FolderDao(SqlDatabase db) {
        this.items = new ItemDao(db);
    }

    public ArrayList<ItemRecord> getAll() {
        // The array from getItems(2) is copied into a new ArrayList, so callers may add or remove
        // entries without touching that array.
        return new ArrayList<>(java.util.Arrays.asList(items.getItems(2)));
    }
}
