/*
 * Lets a home row take its own taps and long presses. Both receive the task target, the row's
 * holder and the touched view.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// A home row that handles input on its own views: a tap (handleClick) and a long press (onClick,
// true when handled).
public interface GlanceRowInput {
    void handleClick(TaskTarget target, RecyclerView.ViewHolder holder, View view);

    boolean onClick(TaskTarget target, RecyclerView.ViewHolder holder, View view);
}
