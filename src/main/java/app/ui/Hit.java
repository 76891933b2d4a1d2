/*
 * Pairs a RecyclerView with a nullable starting adapter position. getPosition returns the boxed
 * Integer as stored, so callers must check it for null before unboxing.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Where to look for a list row: the list and the adapter position to start at (null for the top).
public final class Hit {
    public final RecyclerView recycler;
    public final Integer position;

    public Hit(RecyclerView recycler, Integer position) {
        this.recycler = recycler;
        this.position = position;
    }

    public final Integer getPosition() {
        return position;
    }
}
