/*
 * Common base of the credits rows. Every row is top-padded, non-sticky, default-sized and has no
 * extra spacing. Both compareItem and compareTo go through CommonUtils.compareWorkSpecs, so the
 * two orderings always agree. Subclasses supply only their view type, id, bind and item equality.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Base of the credits list rows: a non-sticky row ordered by id (ids are handed out in display
// order), sized by its content.
public abstract class CreditsRow extends ViewState implements SortableRow {
    public CreditsRow(int viewType, long id) {
        super(viewType, id);
    }

    @Override
    public PaddingEdge getPaddingEdge() {
        return PaddingEdge.PADDING_TOP;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    // Rows of the credits list never stick; writes are ignored.
    @Override
    public void setSticky(boolean sticky) {
    }

    @Override
    public WidgetDefaults getSizeUnit() {
        return WidgetDefaults.DEFAULT;
    }

    @Override
    public int getExtraSpacing() {
        return 0;
    }

    @Override
    public int compareItem(SortableRow other) {
        return CommonUtils.compareWorkSpecs(this, other);
    }

    @Override
    public int compareTo(SortableRow other) {
        return CommonUtils.compareWorkSpecs(this, other);
    }

    /**
     * Each subclass writes its own content into the holder's view.
     */
    @Override
    public abstract void bind(RecyclerView.ViewHolder holder);
}
