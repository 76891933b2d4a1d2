/*
 * Rows compare to any object, so a list of mixed row types can be sorted together; bind writes the
 * row into the given TileHolder.
 */
package app.ui;

import android.view.View;

// A row of an item's pop-up list that handles a tap itself (true when handled), binds its holder and
// sorts among the other rows.
public interface ClickableItem extends Comparable<Object> {
    boolean onAction(ActionScope scope, TileHolder holder, View view);

    // How the row sorts and shows in the list.
    SimpleItemState getState();

    void bind(TileHolder holder);
}
