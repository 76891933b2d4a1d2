/*
 * Lays items out like a LinearLayoutManager, stopping at the last item, where the looping
 * library's layout repeats them endlessly.
 */
package com.bekawestberg.loopinglayout.library;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Stands in for the looping-layout library's LoopingLayoutManager (not on Maven Central): a linear
 * layout manager whose list is treated as a ring when picking a scroll direction.
 */
public class LoopingLayoutManager extends LinearLayoutManager {
    public static final int TOWARDS_LOWER_INDICES = -1;
    public static final int TOWARDS_HIGHER_INDICES = 1;

    public LoopingLayoutManager() {
        super(null, HORIZONTAL, false);
    }

    public LoopingLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /** Direction of the shorter way round the ring from the first visible item to the target. */
    public static int defaultDecider(int adapterIndex, LoopingLayoutManager layoutManager, int itemCount) {
        int from = layoutManager.findFirstVisibleItemPosition();
        if (from < 0 || itemCount <= 0) {
            return TOWARDS_HIGHER_INDICES;
        }
        int forward = Math.floorMod(adapterIndex - from, itemCount);
        int backward = Math.floorMod(from - adapterIndex, itemCount);
        return forward <= backward ? TOWARDS_HIGHER_INDICES : TOWARDS_LOWER_INDICES;
    }
}
