/*
 * Calls RecyclerBinder.updateBackgroundAlpha for its binder on every scroll callback, whatever dx
 * and dy are, so the alpha follows each scrolled position. The list is stored next to the binder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Re-checks a list binder's background as its list scrolls.
public final class BinderScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerView recyclerView;
    public final RecyclerBinder binder;

    public BinderScrollListener(RecyclerView recyclerView, RecyclerBinder binder) {
        this.recyclerView = recyclerView;
        this.binder = binder;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        RecyclerBinder.updateBackgroundAlpha(binder);
    }
}
