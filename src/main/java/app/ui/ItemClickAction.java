/*
 * Click listener for an options list row: it maps the holder's current position to the entry in
 * the adapter's list and passes that entry to the source.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A tap on a row of the options list, by kind: 0 hands the row's entry to the list's source.
public final class ItemClickAction implements View.OnClickListener {
    public final ViewHolderRef adapter;
    public final int kind;
    public final BaseViewHolder holder;

    public ItemClickAction(ViewHolderRef adapter, int kind, BaseViewHolder holder) {
        this.adapter = adapter;
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (kind != 0) {
            // Only kind 0 is defined; any other kind throws on the first click instead of doing
            // nothing.
            throw new IllegalStateException("Unknown click kind " + kind);
        }
        int position = holder.getBindingAdapterPosition();
        // The position is read at click time; NO_POSITION during a pending layout or after
        // removal, or a position past a shrunk list, ends the click with nothing passed on.
        if (position != RecyclerView.NO_POSITION && position < adapter.items.size()) {
            adapter.source.invoke(adapter.items.get(position));
        }
    }
}
