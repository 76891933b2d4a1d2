/*
 * DataSource extension with one method: register an entry and get its row back.
 */
package app.ui;

// The data source that list entries are registered with; add gives back the row to show for the entry.
public interface EntrySource extends DataSource {
    ViewState add(ItemEntry entry);
}
