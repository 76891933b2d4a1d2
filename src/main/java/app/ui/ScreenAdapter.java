/*
 * Shows a list of view states with stable ids, each row a bare FrameLayout that a SortableRow item
 * fills on bind. New lists arrive through dispatchDiff, which swaps the items first and then
 * reports removals, insertions and changes through listUpdateCallback.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

// Adapter of the shown list screen's items; changes reach the list through listUpdateCallback.
public final class ScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ScreenStackController controller;
    public final ItemClickListener clickListener;
    public final DrawerController switchListener;
    public final TaskTarget context;
    public final StateSource stateSource;
    public final ItemChangeNotifier listUpdateCallback;
    public List items;

    public ScreenAdapter(ScreenStackController controller, ItemClickListener clickListener, DrawerController switchListener,
            TaskTarget context, StateSource stateSource) {
        this.controller = controller;
        this.clickListener = clickListener;
        this.switchListener = switchListener;
        this.context = context;
        this.stateSource = stateSource;
        this.listUpdateCallback = new ItemChangeNotifier(this);
        // Starts empty so counts and binds work before the first diff arrives.
        this.items = EmptyList.INSTANCE;
        // Stable ids come from each ViewState's id, so ids must be unique within a list.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item must be a ViewState here, or the cast throws.
        return ((ViewState) items.get(position)).viewType;
    }

    @Override
    public long getItemId(int position) {
        return ((ViewState) items.get(position)).id;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout view = new FrameLayout(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Every view type gets the same empty FrameLayout, and content comes only from bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        // Items that are not a SortableRow leave the reused frame as it was.
        if (item instanceof SortableRow) {
            ((SortableRow) item).bind(holder);
        }
    }

    // Takes the new items and tells the list of the differences: removals and insertions between the
    // matching runs, and changes of matched items that are no longer equal. Runs are handled from the
    // end, so positions before the current run are still valid.
    public final void dispatchDiff(List newItems, DiffResult result) {
        List oldItems = this.items;
        // Items are swapped before any notify, so the list sees the new data when it reacts.
        this.items = newItems;
        List diffs = result.diffs;
        int oldEnd = oldItems.size();
        int newEnd = newItems.size();
        for (int i = diffs.size() - 1; i >= -1; i--) {
            // After the real runs, a zero-size run at 0,0 handles whatever lies before the first
            // match. For example, old [A,B,C] and new [X,B,C] with one run (1,1,2) gives no gaps
            // after that run. B and C are then checked, and the sentinel removes 1 at 0 and
            // inserts 1 at 0.
            DiffOp op = i >= 0 ? (DiffOp) diffs.get(i) : new DiffOp(0, 0, 0);
            int oldRunEnd = op.x + op.size;
            int newRunEnd = op.y + op.size;
            if (oldEnd > oldRunEnd) {
                listUpdateCallback.notifyRemoved(oldRunEnd, oldEnd - oldRunEnd);
            }
            if (newEnd > newRunEnd) {
                // Insertions use the old position, because the removal just made has already
                // closed that gap.
                listUpdateCallback.notifyInserted(oldRunEnd, newEnd - newRunEnd);
            }
            for (int k = op.size - 1; k >= 0; k--) {
                if (!CoroutineLauncher2.areEqual(oldItems.get(op.x + k), newItems.get(op.y + k))) {
                    listUpdateCallback.notifyChanged(op.x + k, 1, null);
                }
            }
            oldEnd = op.x;
            newEnd = op.y;
        }
    }
}
