/*
 * Feeds a RecyclerView from a SortedList of AppOption. SortedListAdapterCallback forwards every
 * list change to this adapter's notify calls, so items alone decides counts, ids and view types.
 * Delegate.submit replaces the contents in one batch. Attaching to and detaching from the
 * RecyclerView are passed on to source.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.List;

// The options panel's list adapter: its entries (AppOption) kept sorted by option type in a
// SortedList, each drawn by the entry itself; while attached to a list, taps go to source.
public final class ViewHolderRef extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemHost {
    public final OptionsAdapterSource source;
    public final SortedList<AppOption> items;
    public final Delegate delegate;

    public ViewHolderRef(OptionsAdapterSource source) {
        this.source = source;
        // Order comes from AppOption.compareTo; areItemsTheSame decides identity, and
        // areContentsTheSame decides whether a kept item is reported as changed.
        this.items = new SortedList<>(AppOption.class, new SortedListAdapterCallback<AppOption>(this) {
            @Override
            public int compare(AppOption a, AppOption b) {
                return a.compareTo(b);
            }

            @Override
            public boolean areContentsTheSame(AppOption oldItem, AppOption newItem) {
                return oldItem.hasSameContent(newItem);
            }

            @Override
            public boolean areItemsTheSame(AppOption a, AppOption b) {
                return a.isSameItem(b);
            }
        });
        this.delegate = new Delegate(items);
        // This must run before any observer registers, since RecyclerView rejects the change
        // afterwards with IllegalStateException; here it runs before the adapter can be attached.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).itemId;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout resource id doubles as the view type, and onCreateViewHolder inflates it
        // directly.
        return items.get(position).getLayoutResId();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each option binds its own row, so the adapter holds no per-type binding logic.
        items.get(position).bindViewHolder(holder);
    }

    // Makes a row's view hand its taps to listener.
    public void bindItemView(RecyclerView.ViewHolder holder, View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        source.attach();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        source.detach();
    }

    // Replaces the whole list at once.
    public static final class Delegate {
        public final SortedList<AppOption> items;

        public Delegate(SortedList<AppOption> items) {
            this.items = items;
        }

        public void submit(List<?> options) {
            // Batching merges the clear and the adds into combined notifications; clear-then-add
            // reports rows as removed and inserted, not as changed.
            items.beginBatchedUpdates();
            try {
                items.clear();
                for (Object option : options) {
                    // A non-AppOption throws ClassCastException, and finally still ends the batch.
                    // An option that is the same item as one already added, and sorts equal to it,
                    // replaces that one instead of adding a row.
                    items.add((AppOption) option);
                }
            } finally {
                items.endBatchedUpdates();
            }
        }
    }
}
