/*
 * Adapter over its own copy of the promotions. Each view holder is given the adapter, so a row
 * whose countdown runs out can call remove, which updates the copy and notifies the RecyclerView
 * of that single removal.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import dralalio.launcher.R;

// The promotion rows; their countdowns run in scope, and a row whose promotion has ended is removed.
public final class PromotionAdapter extends RecyclerView.Adapter<PromotionViewHolder> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final List<PromotionItem> items;

    public PromotionAdapter(kotlinx.coroutines.CoroutineScope scope, List<PromotionItem> items) {
        this.scope = scope;
        // Copied, so later changes to the caller's list do not reach the rows, and removals here
        // leave the caller's list intact.
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PromotionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder gets this adapter so that a row can remove itself later.
        return new PromotionViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_row, parent, false));
    }

    @Override
    public void onBindViewHolder(PromotionViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    // Drops the row at position (its promotion has ended).
    public void remove(int position) {
        // Out-of-range positions, such as -1 for a row that is no longer bound, are ignored, so a
        // late removal neither throws nor drops the wrong row.
        if (position >= 0 && position < items.size()) {
            items.remove(position);
            // notifyItemRemoved animates just this row instead of rebinding the whole list.
            notifyItemRemoved(position);
        }
    }
}
