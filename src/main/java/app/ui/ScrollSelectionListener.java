/*
 * Updates the selected state of a panel's top view as a scrollable view moves, using the
 * callback's scrolled field as a one-time flag.
 */
package app.ui;

import android.view.View;

public final class ScrollSelectionListener implements View.OnScrollChangeListener {
    public final ResultsHolder resultsHolder;
    public final Callback callback;

    public ScrollSelectionListener(ResultsHolder resultsHolder, Callback callback) {
        this.resultsHolder = resultsHolder;
        this.callback = callback;
    }

    @Override // android.view.View.OnScrollChangeListener
    public final void onScrollChange(View view, int i, int i2, int i3, int i4) {
        ResultsHolder resultsHolder = this.resultsHolder;
        Callback callback = this.callback;
        // The first scroll event only marks the callback as scrolled and clears the selection.
        resultsHolder.panel.topView.setSelected(callback.scrolled ? resultsHolder.scrollable.canScrollVertically(-1) : !(callback.scrolled = true));
    }
}
