/*
 * Looks up a horizontal row's child views once, at construction.
 */
package app.ui;

import android.view.View;

import dralalio.launcher.R;

// The views of a horizontal list row: its rubber band layout, the list inside it, and the scroll hint.
public final class RowViews {
    public final View root;
    public final Object layout;
    public final Object list;
    public final Object anchor;

    public RowViews(View view) {
        this.root = view;
        View layout = view.findViewById(R.id.rubber_band_layout);
        this.layout = layout;
        // The list is searched for inside the rubber band layout, not the whole row. A missing
        // layout id therefore throws NullPointerException here.
        this.list = layout.findViewById(R.id.recycler_view);
        this.anchor = view.findViewById(R.id.scroll_hint);
    }
}
