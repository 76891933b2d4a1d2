/*
 * Each view holder forwards binding to its entry, so the adapter needs no per-type code. viewType
 * is ignored, and an item that is not an IconPackListItem fails the cast in bind.
 */
package app.ui;

import android.view.View;

import java.util.List;

// The icon grid of an icon pack: its entries (IconPackListItem) kept sorted, each drawing itself into its layout.
public final class IconPackAdapter extends BaseListAdapter implements ItemHost {
    public IconPackAdapter(List items) {
        super(IconPackListItem.class, items);
    }

    @Override
    public BaseViewHolder createViewHolder(View view, int viewType) {
        return new BaseViewHolder(view) {
            @Override
            public void bind(ListItem item) {
                ((IconPackListItem) item).bind(itemView);
            }
        };
    }
}
