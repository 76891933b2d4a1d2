/*
 * Pairs a Context with a RecycleHelper, both set once in the constructor and exposed as final
 * fields; the class keeps no other state.
 */
package app.ui;

import android.content.Context;

// Loads item thumbnails; the recycle helper pools their bitmaps.
public final class ThumbnailLoader {
    public final Context context;
    public final RecycleHelper recycleHelper;

    public ThumbnailLoader(Context context, RecycleHelper recycleHelper) {
        this.context = context;
        this.recycleHelper = recycleHelper;
    }
}
