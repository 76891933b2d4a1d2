/*
 * Click handler for one list row. On each click it reads the holder's binding adapter position at
 * that moment rather than at bind time, so a row that has moved since binding still reports its
 * current item. It then looks that item up in the adapter's items and passes it, with the clicked
 * view, to the suspend-function listener.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A list row's click: hands the row's item and the clicked view to the adapter's listener.
public final class HolderClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final SuspendFunction listener;
    public final BaseListAdapter adapter;
    public final int kind;

    public HolderClickListener(BaseViewHolder holder, SuspendFunction listener, BaseListAdapter adapter, int kind) {
        this.holder = holder;
        this.listener = listener;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getBindingAdapterPosition();
        // A row that is being removed or not yet bound has no item to hand on.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is the binding adapter's, so it indexes this adapter's own items list even
        // when the adapter is nested in a concatenated one.
        listener.invoke(adapter.items.get(position), view);
    }
}
