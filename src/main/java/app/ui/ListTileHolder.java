/*
 * A tile whose item view is a new RecyclerView made from the parent's context, spanning the full
 * width and wrapping its height.
 */
package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Tile holding a nested list, built in code; horizontal lists scroll sideways.
public class ListTileHolder extends TileHolder {
    public final RecyclerView listView;
    public final boolean horizontal;

    public ListTileHolder(TileHost host, RecyclerView parent, boolean horizontal) {
        super(host, new RecyclerView(parent.getContext()), false);
        this.horizontal = horizontal;
        this.listView = (RecyclerView) itemView;
        listView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listView.setLayoutManager(new LinearLayoutManager(parent.getContext(),
                horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        // Nested scrolling is on only for horizontal lists. A vertical one wraps its height and
        // leaves vertical scrolling to the parent.
        listView.setNestedScrollingEnabled(horizontal);
        // Shares the parent's pool of recycled views, so rows of the same type can be reused
        // between the inner and outer lists.
        listView.setRecycledViewPool(parent.getRecycledViewPool());
    }
}
