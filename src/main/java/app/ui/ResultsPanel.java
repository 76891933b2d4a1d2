/*
 * Pairs a panel's root view with its top view. Both are fixed at construction, and nothing here
 * changes the selected state itself.
 */
package app.ui;

import android.view.View;

// The frame of a results panel: the top view (its header bar) is marked selected while the results
// below it are scrolled away from the top.
public final class ResultsPanel {
    public final View root;
    public final View topView;

    public ResultsPanel(View root, View topView) {
        this.root = root;
        this.topView = topView;
    }
}
