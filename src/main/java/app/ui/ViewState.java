/*
 * Gives list items an identity made of view type plus id.
 */
package app.ui;

// Base of the items shown in the launcher lists: a view type and a stable id.
public abstract class ViewState {
    public final int viewType;
    public final long id;

    public ViewState(int viewType, long id) {
        this.viewType = viewType;
        this.id = id;
    }

    /**
     * Both must match: two items with id 7 but different view types are different items.
     */
    public boolean isSameItem(ViewState other) {
        return other.viewType == viewType && other.id == id;
    }

    public boolean isSelectable() {
        return false;
    }

    // The row of this item got keyboard focus from the list (view is the row's view).
    public void onFocused(TaskTarget target, androidx.recyclerview.widget.RecyclerView.ViewHolder holder, android.view.View view) {
        // By default this only requests focus on the row's view; target and holder are there for
        // overrides.
        view.requestFocus();
    }
}
