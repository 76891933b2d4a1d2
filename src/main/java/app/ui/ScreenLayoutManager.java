/*
 * ItemTouchHelper callback that reorders the adapter's items by vertical drag, asking the
 * controller's current screen whether each step is allowed.
 */
package app.ui;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

// Drag handling of the screen list: rows are dragged up or down, and a move is kept when the shown screen allows it.
public final class ScreenLayoutManager extends ItemTouchHelper.Callback {
    public final ScreenAdapter adapter;
    public final ItemCallbacks longClickListener;

    public ScreenLayoutManager(ScreenAdapter adapter, ItemCallbacks longClickListener) {
        this.adapter = adapter;
        this.longClickListener = longClickListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Only up and down drags are allowed; swipe flags of 0 turn swiping off, so onSwiped has
        // nothing to handle.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags start only when startDrag is called on the ItemTouchHelper, never on a long press.
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        ScopedItem screen = adapter.controller.getCurrentScreen();
        // A position is -1 (NO_POSITION) while a holder is being bound or removed, so such moves
        // are refused, as are moves when no screen is shown or the screen forbids them.
        if (from < 0 || to < 0 || screen == null || !screen.canMove(from, to)) {
            return false;
        }
        // Copies the list and moves one element: moving from 2 to 5 shifts the items at 3 to 5 up
        // by one. The copy is swapped in before the adapter is notified.
        List items = new ArrayList(adapter.items);
        items.add(to, items.remove(from));
        adapter.items = items;
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
