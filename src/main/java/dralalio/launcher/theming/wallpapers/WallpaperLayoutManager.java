/*
 * A GridLayoutManager whose column count is fixed at construction from the screen width; it also
 * holds the surrounding RubberBandLayout.
 */
package dralalio.launcher.theming.wallpapers;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dralalio.launcher.ui.RubberBandLayout;

// Grid of the wallpaper collection: two columns, three on wide screens; section headers span the row
// (see the span lookup set on it). The rubber band layout around the list is kept for its overscroll.
public final class WallpaperLayoutManager extends GridLayoutManager {
    public final int spanCount;
    public final RubberBandLayout rubberBandLayout;

    public WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout) {
        // The public constructor picks the count: 600 dp or wider gives 3 columns, so a 411 dp
        // phone gets 2 and an 800 dp tablet gets 3.
        this(context, rubberBandLayout, context.getResources().getConfiguration().screenWidthDp >= 600 ? 3 : 2);
    }

    private WallpaperLayoutManager(Context context, RubberBandLayout rubberBandLayout, int spanCount) {
        super(context, spanCount);
        this.spanCount = spanCount;
        this.rubberBandLayout = rubberBandLayout;
    }
}
