/*
 * Base RecyclerView adapter that keeps its rows in an ItemList and uses each item's getLayoutResId
 * as both the view type and the layout to inflate. onCreateViewHolder inflates that layout and
 * passes the view to the subclass's createViewHolder. onBindViewHolder hands the item at the
 * position to the holder. onViewRecycled sends the holder to unbindHolder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseListAdapter extends ItemAdapter {
    public BaseListAdapter(Class itemClass, List initialItems) {
        // The callback is given this adapter. The list is assigned before addAll runs.
        // initialItems must not be null because isEmpty is called on it, and an empty list skips
        // addAll.
        this.items = new ItemList(itemClass, new ItemChangeCallback(this, 1));
        if (!initialItems.isEmpty()) {
            this.items.addAll(initialItems);
        }
    }

    public final ItemList items;

    public abstract BaseViewHolder createViewHolder(View view, int viewType);

    @Override
    public final int getItemCount() {
        return items.size;
    }

    @Override
    public final int getItemViewType(int position) {
        // Items with the same layout id share a view type, so RecyclerView reuses their holders
        // for each other.
        return ((SortableItem2) items.get(position)).getLayoutResId();
    }

    public Context getItemContext() {
        // Null makes onCreateViewHolder fall back to the parent's context; subclasses override
        // this to inflate with a different context.
        return null;
    }

    public void unbindHolder(BaseViewHolder holder) {
        holder.unbind();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder adapterHolder = (BaseViewHolder) holder;
        adapterHolder.bind((SortableItem2) items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        Context itemContext = getItemContext();
        if (itemContext == null) {
            itemContext = parent.getContext();
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return createViewHolder(LayoutInflater.from(itemContext).inflate(viewType, parent, false), viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        unbindHolder((BaseViewHolder) holder);
    }

    public final void bindClickListener(BaseViewHolder holder, View view, SuspendFunction listener) {
        view.setOnClickListener(new HolderClickListener(holder, listener, this, 5));
    }
}
