/*
 * Holds only the adapter given to a section row's list, fixed at construction.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// What a scrolling section row lists: its adapter.
public final class SectionContent {
    public final RecyclerView.Adapter<?> adapter;

    public SectionContent(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
