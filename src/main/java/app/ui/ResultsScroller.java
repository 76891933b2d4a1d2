/*
 * Returns a list to position 0, animated or at once depending on the smooth flag fixed at
 * construction.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Brings a results list back to its first row; the suspending form is scrollViewAndFinish
// (ResultsScrollerExt.kt), which waits for the list's next layout before finishing.
public final class ResultsScroller {
    public final boolean smooth;

    public ResultsScroller(boolean smooth) {
        this.smooth = smooth;
    }

    // Stops any fling and scrolls to the first row.
    public void scrollToTop(RecyclerView recycler) {
        // Stopping first keeps a running fling from carrying the list away again after the jump.
        recycler.stopScroll();
        if (smooth) {
            recycler.smoothScrollToPosition(0);
        } else {
            recycler.scrollToPosition(0);
        }
    }
}
