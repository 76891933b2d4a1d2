/*
 * One callback, given the RecyclerView whose animation has finished.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Told when a list's entry animation has finished.
public interface DismissCallback {
    void onAnimationFinished(RecyclerView recyclerView);
}
