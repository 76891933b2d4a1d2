/*
 * Copies the source adapter's width onto the row's layout params. A row that has no layout params
 * yet is left as it is. relayout also requests a new layout.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

/** Keeps a row as wide as its source. */
public final class AlbumSection {
    // Sets the row's layout width to the source's; relayout asks for a new layout at once.
    public void syncWidth(View itemView, TodaySectionAdapter source, boolean relayout) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params == null) return;
        params.width = source.getWidth();
        itemView.setLayoutParams(params);
        if (relayout) itemView.requestLayout();
    }
}
