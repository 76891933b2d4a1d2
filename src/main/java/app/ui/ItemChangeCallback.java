/*
 * Forwards list change events straight to a RecyclerView adapter as notifications, one call each,
 * with nothing batched or delayed.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Passes an item list's changes on to its adapter as item notifications.
public final class ItemChangeCallback {
    public final RecyclerView.Adapter<?> adapter;
    public final int kind;

    public ItemChangeCallback(RecyclerView.Adapter<?> adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public final void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    public final void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    /**
     * A move is always one item, from its old to its new position, unlike the ranged events.
     */
    public final void onMoved(int from, int to) {
        adapter.notifyItemMoved(from, to);
    }

    /**
     * No payload is passed, so the adapter rebinds the changed rows in full.
     */
    public final void onChanged(int position, int count) {
        adapter.notifyItemRangeChanged(position, count);
    }
}
