/*
 * Forwards a long press on a list row to its action.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A list row's long press (kind 0): hands the row's item and view to the action.
public final class ShortcutLongClickListener implements View.OnLongClickListener {
    public final BaseViewHolder holder;
    public final SuspendFunction action;
    public final BaseListAdapter adapter;
    public final int kind;

    public ShortcutLongClickListener(BaseViewHolder holder, SuspendFunction action, BaseListAdapter adapter, int kind) {
        this.holder = holder;
        this.action = action;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public boolean onLongClick(View view) {
        // Read at press time, so after inserts or moves the item passed is the one now under the
        // finger.
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            // With no position the press is left unconsumed and no action runs.
            return false;
        }
        action.invoke(adapter.items.get(position), view);
        // The press counts as handled whatever the action returns.
        return true;
    }
}
