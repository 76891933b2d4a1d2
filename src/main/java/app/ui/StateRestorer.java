/*
 * The constructor finds the stack's recycler and posts itself there, so the scroll runs after the
 * current layout pass instead of at once.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// Brings a widget stack back to a saved page and scroll offset once it has been laid out.
public final class StateRestorer implements Runnable {
    public final RecyclerView recyclerView;
    public final int page;
    public final int offset;

    public StateRestorer(BaseWidgetHolder holder, int page, int offset) {
        // The holder's view must contain widget_stack_recycler; otherwise findViewById gives null
        // and the post below throws.
        this.recyclerView = holder.itemView.findViewById(R.id.widget_stack_recycler);
        this.page = page;
        this.offset = offset;
        recyclerView.post(this);
    }

    @Override
    public void run() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // A linear layout manager can restore the exact pixel offset. Any other manager only
        // scrolls to the page, and the offset is lost.
        if (lm instanceof LinearLayoutManager) {
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(page, offset);
        } else {
            recyclerView.scrollToPosition(page);
        }
    }
}
