/*
 * Contract for rows of the pop-up list that carry their own behaviour; because it extends
 * Comparable, the list can sort rows without an outside comparator. Both visibility checks and
 * attaching take the target together with the row's holder and view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A row of an app's pop-up list that handles its own input: a long press (true when handled),
// a tap, a swipe (true when the row went away), binding its holder, and its ordering.
public interface ItemDelegate extends Comparable<Object> {
    boolean isVisibleTo(TaskTarget target, RecyclerView.ViewHolder holder, View view);

    void attachTo(TaskTarget target, RecyclerView.ViewHolder holder, View view);

    boolean isVisibleAt(int direction);

    void bind(RecyclerView.ViewHolder holder);

    // The launcher's items and services the row was built with.
    ItemHolder getHolder();
}
