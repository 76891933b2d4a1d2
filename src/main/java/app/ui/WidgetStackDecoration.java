/*
 * Reacts only to scroll-state changes: dragging or settling shows the background fully opaque, and
 * the idle state hides it with alpha 0 and only then redraws the dots, so they refresh once per
 * settled page rather than on every frame.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.RecyclerView;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

// Shows a widget stack's box background while it is paged and refreshes its dots when it settles.
public final class WidgetStackDecoration extends RecyclerView.OnScrollListener {
    public final WormDotsIndicator indicator;
    public final Drawable background;

    public WidgetStackDecoration(WormDotsIndicator indicator, Drawable background) {
        this.indicator = indicator;
        this.background = background;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            background.setAlpha(0);
            indicator.refreshDots();
        } else {
            background.setAlpha(255);
        }
    }
}
