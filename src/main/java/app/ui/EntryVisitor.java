/*
 * Callback interface with two visit methods, one for each entry form.
 */
package app.ui;

// Visits stored entries: by component key and value, or as a whole entry item.
public interface EntryVisitor {
    void visitEntry(ComponentKey key, ItemValue value, boolean fromMap);

    void visitItem(EntryItem item);
}
