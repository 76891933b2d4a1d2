/*
 * The callback receives the scrolled list itself, so one implementation can serve several rows.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

// Told when a scrolling section row's list has scrolled, and whether it reached its end.
public interface SectionCallbacks {
    void onSectionScrolled(RecyclerView list, boolean atEnd);
}
