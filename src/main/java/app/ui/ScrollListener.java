/*
 * RecyclerView scroll listener that fades a hint view in or out depending on whether the
 * horizontal list sits at its start edge.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// List scroll listener; kind 2 fades a row's scroll hint out once the list has been scrolled from its start.
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public ScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Whatever kind is, target must be a RowViews; a null anchor means there is no hint, so
        // nothing happens.
        RowViews rows = (RowViews) target;
        View hint = (View) rows.anchor;
        if (hint == null) {
            return;
        }
        // The start is the left edge (direction -1) in left-to-right layouts and the right edge
        // (direction 1) when AppGlobals.isRtl is set.
        boolean atStart = !recyclerView.canScrollHorizontally(AppGlobals.isRtl ? 1 : -1);
        // Every scroll callback starts a 150 ms fade to fully visible or fully hidden.
        hint.animate().alpha(atStart ? 1.0f : 0.0f).setDuration(150L);
    }
}
