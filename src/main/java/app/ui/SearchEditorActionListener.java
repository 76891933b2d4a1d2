/*
 * Editor-action listener that resubmits a SearchView's current query when the keyboard action
 * fires.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchView searchView;

    public SearchEditorActionListener(SearchView searchView) {
        this.searchView = searchView;
    }

    /**
     * Every action id and key event is treated as a submit: passing true to setQuery submits the
     * query, and returning true consumes the action.
     */
    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        this.searchView.setQuery(this.searchView.getQuery(), true);
        return true;
    }
}
