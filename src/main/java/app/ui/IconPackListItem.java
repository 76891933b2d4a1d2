/*
 * Entries bind their own views, so one adapter can show both headers and icons.
 */
package app.ui;

import android.view.View;

// An entry of an icon pack's icon grid: a section header (the whole row wide) or an icon (one cell).
public interface IconPackListItem extends SortableItem2 {
    boolean isFullSpan();

    // Fills the entry's inflated layout.
    void bind(View view);
}
