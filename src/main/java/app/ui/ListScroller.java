/*
 * Lets a pressed scroll bar take over from the user's own scrolling.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// The list the fast scroller drives; user scrolling can be switched off while the bar is pressed.
public final class ListScroller {
    public final RecyclerView recyclerView;
    public boolean scrollEnabled = true;

    public ListScroller(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final void setScrollEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
        if (!enabled) {
            // Stopping first halts any fling in progress, so the list does not keep moving under
            // the pressed bar.
            recyclerView.stopScroll();
        }
        recyclerView.setNestedScrollingEnabled(enabled);
    }
}
