/*
 * Bundles the views and helpers of one results panel so they can be passed around as a single
 * value. Every field is final and set only by the constructor. Nothing is checked or derived on
 * the way in, so a null argument stays null.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

// Views of a results panel: its list with adapter, the placeholder shown instead, the edit field and the scrolling view.
public final class ResultsHolder {
    public final View placeholder;
    public final ListAdapter adapter;
    public final RecyclerView recycler;
    public final EditText editText;
    public final View scrollable;
    public final ResultsPanel panel;
    /**
     * The scroller that returns the recycler to its first row, either animated or at once
     * depending on its smooth flag.
     */
    public final ResultsScroller scroll;

    public ResultsHolder(View placeholder, ListAdapter adapter, RecyclerView recycler, EditText editText, View scrollable,
                         ResultsPanel panel, ResultsScroller scroll) {
        this.placeholder = placeholder;
        this.adapter = adapter;
        this.recycler = recycler;
        this.editText = editText;
        this.scrollable = scrollable;
        this.panel = panel;
        this.scroll = scroll;
    }
}
