/*
 * A sheet list item that a sortable-list adapter can identify, order and lay out: identity comes
 * from itemId, ordering from comparing the OptionType values, and the tile layout from the
 * TileKind ordinal. hasSameContent always returns false and isSelectable always returns false.
 */
package app.ui;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class AppOption implements SortableItem2
{
    public final OptionType sortOrder;
    public final long itemId;
    public final TileKind tileKind;

    public AppOption(OptionType optionType, long itemId, TileKind tileKind) {
        this.sortOrder = optionType;
        this.itemId = itemId;
        this.tileKind = tileKind;
    }

    public void bindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder) {
    }

    public boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean isSameItem(Object other) {
        // The cast throws ClassCastException if other is not an AppOption, so callers must only
        // compare items of this type.
        return itemId == ((AppOption) other).itemId;
    }

    @Override
    public final boolean hasSameContent(Object other) {
        AppOption otherDialog = (AppOption) other;
        return false;
    }

    @Override
    public final int compareTo(Object other) {
        AppOption otherDialog = (AppOption) other;
        int sortOrdinal = sortOrder.compareTo(otherDialog.sortOrder);
        // Both branches of the ternary yield sortOrdinal, so two options with equal sortOrder
        // compare as 0 even when their itemIds differ.
        return sortOrdinal == 0 ? 0 : sortOrdinal;
    }

    @Override
    public final int getLayoutResId() {
        // Ordinals 0 to 3 map to four layouts; for example, ordinal 2 gives the divider tile, and
        // any other ordinal throws NoWhenBranchMatchedException.
        switch (tileKind.ordinal()) {
            case 0:
                return R.layout.dialog_sheet_tile_switch;
            case 1:
                return R.layout.dialog_sheet_tile_no_selection_indicator;
            case 2:
                return R.layout.dialog_sheet_tile_divider;
            case 3:
                return R.layout.details_sheet_tile_secondary;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
