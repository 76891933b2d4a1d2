/*
 * Implements ListUpdateCallback so a diff result can dispatch straight into the adapter, and adds
 * notify-named wrappers that route through the same overrides. Each event maps one to one onto the
 * adapter's matching notification.
 */
package app.ui;

import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

// AndroidX AdapterListUpdateCallback under the names the screen adapter calls: hands list changes to the adapter.
public final class ItemChangeNotifier implements ListUpdateCallback {
    public final RecyclerView.Adapter adapter;

    public ItemChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onInserted(int position, int count) {
        adapter.notifyItemRangeInserted(position, count);
    }

    @Override
    public void onRemoved(int position, int count) {
        adapter.notifyItemRangeRemoved(position, count);
    }

    @Override
    public void onMoved(int fromPosition, int toPosition) {
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onChanged(int position, int count, Object payload) {
        // The payload is passed through, so a bound row can apply a partial update; a null payload
        // means a full rebind.
        adapter.notifyItemRangeChanged(position, count, payload);
    }

    /**
     * The notify methods call the overrides rather than the adapter, so a change to an override
     * applies to both entry points. There is no notify wrapper for moves; they arrive only through
     * onMoved.
     */
    public final void notifyInserted(int position, int count) {
        onInserted(position, count);
    }

    public final void notifyRemoved(int position, int count) {
        onRemoved(position, count);
    }

    public final void notifyChanged(int position, int count, Object payload) {
        onChanged(position, count, payload);
    }
}
