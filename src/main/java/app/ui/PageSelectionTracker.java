/*
 * A scroll listener that, once scrolling goes idle, passes the adapter's item at pageState's
 * current page to the SelectionState set through setState.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Tells the selection state which widget of a stack is shown once paging settles.
public final class PageSelectionTracker extends RecyclerView.OnScrollListener {
    public final WidgetStackAdapter adapter;
    public final PageState pageState;
    public SelectionState state;

    public PageSelectionTracker(WidgetStackAdapter adapter, PageState pageState) {
        this.adapter = adapter;
        this.pageState = pageState;
    }

    public SelectionState getState() {
        return state;
    }

    public void setState(SelectionState state) {
        this.state = state;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Drag and settle states are ignored, as is every change while no state is set.
        if (newState != RecyclerView.SCROLL_STATE_IDLE || state == null) {
            return;
        }
        int page = pageState.getCurrentPage();
        // Out-of-range pages, such as -1 or one past a list that shrank, are skipped.
        if (page >= 0 && page < adapter.getItems().size()) {
            state.onItemSelected(adapter.getItems().get(page));
        }
    }
}
