/*
 * Builds a fresh LinearLayoutManager on each call, never reversed, so the first item sits at the
 * start edge.
 */
package app.ui;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// How a scrolling section row lays out its list: horizontally or vertically.
public final class SectionLayout {
    public final int orientation;

    public SectionLayout(int orientation) {
        this.orientation = orientation;
    }

    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        // The orientation must be LinearLayoutManager.HORIZONTAL or VERTICAL; the manager rejects
        // any other value.
        return new LinearLayoutManager(context, orientation, false);
    }
}
