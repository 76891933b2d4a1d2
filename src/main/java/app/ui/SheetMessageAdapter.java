/*
 * Shows the SheetHeaderItem entries of the list it is given, creating a HeaderViewHolder tied back
 * to this adapter for every view type.
 */
package app.ui;

import android.view.View;

import java.util.List;

// List adapter of a sheet's header messages; index tells whether the pro mark is shown.
public final class SheetMessageAdapter extends BaseListAdapter implements ItemHost {
    public final AppSearchIndex index;

    public SheetMessageAdapter(AppSearchIndex index, List items) {
        super(SheetHeaderItem.class, items);
        this.index = index;
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new HeaderViewHolder(this, view);
    }
}
