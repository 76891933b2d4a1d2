/*
 * Keeps per-layout stacks of views, each created on the first recycle for its layout.
 */
package app.ui;

import android.util.SparseArray;

// Recycled views, one stack per layout id.
public final class ViewPool {
    public final int maxPerLayout;
    public final SparseArray<ViewStack> pools = new SparseArray<>();

    public ViewPool(int maxPerLayout) {
        this.maxPerLayout = maxPerLayout;
    }

    public final void recycle(int layoutId, android.view.View view) {
        ViewStack stack = pools.get(layoutId);
        if (stack == null) {
            stack = new ViewStack();
            pools.put(layoutId, stack);
        }
        // Full pools drop the view. ViewStack also stops at 10, so the real cap is the smaller of
        // maxPerLayout and 10: with 20, the 11th view is dropped.
        if (stack.count < maxPerLayout) {
            stack.push(view);
        }
    }
}
