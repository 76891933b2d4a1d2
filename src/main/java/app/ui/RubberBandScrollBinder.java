/*
 * Sets up one row's list with its layout manager and adapter, and registers itself as the list's
 * scroll listener. On every scroll it keeps the scroll hint visible only while the list can still
 * move forward. The optional callbacks hear each scroll along with whether the end is reached.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.RubberBandLayout;

// Wires a scrolling section row: gives its list the layout and adapter, shows the scroll hint while there is
// more to scroll to, and tells the callbacks (may be null) about scrolling.
public final class RubberBandScrollBinder extends RecyclerView.OnScrollListener {
    public final RecyclerView list;
    public final RubberBandLayout rubberBandLayout;
    public final View scrollHint;
    public final SectionCallbacks callbacks;

    public RubberBandScrollBinder(RecyclerView list, SectionContent content, SectionLayout layout,
                                  RubberBandLayout rubberBandLayout, View scrollHint, SectionCallbacks callbacks) {
        this.list = list;
        this.rubberBandLayout = rubberBandLayout;
        this.scrollHint = scrollHint;
        this.callbacks = callbacks;
        list.setLayoutManager(layout.createLayoutManager(list.getContext()));
        list.setAdapter(content.adapter);
        list.addOnScrollListener(this);
        // The first hint update is posted so it runs after this constructor returns, once the list
        // has had a chance to get its items and size.
        list.post(this::updateHint);
    }

    public boolean atEnd() {
        // Direction 1 means right or down. A list that can move on neither axis counts as at the
        // end.
        return !list.canScrollHorizontally(1) && !list.canScrollVertically(1);
    }

    public void updateHint() {
        if (scrollHint != null) {
            // INVISIBLE keeps the hint's space, so the row does not shift when the hint toggles.
            scrollHint.setVisibility(atEnd() ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        updateHint();
        if (callbacks != null) {
            callbacks.onSectionScrolled(recyclerView, atEnd());
        }
    }
}
