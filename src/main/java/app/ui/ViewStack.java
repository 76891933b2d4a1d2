/*
 * A fixed array of 10; count is the next free slot, and pushes past capacity are ignored.
 */
package app.ui;

import android.view.View;

// A stack of recycled views for one layout.
public final class ViewStack {
    public View[] views = new View[10];
    public int count;

    public final void push(View view) {
        if (count < views.length) {
            views[count++] = view;
        }
    }
}
