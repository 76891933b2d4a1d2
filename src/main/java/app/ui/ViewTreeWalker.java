/*
 * Holds only the root; ViewIterator.start reads it to begin a walk.
 */
package app.ui;

import android.view.View;

// The views of a tree, root first, depth first (the walk that ViewIterator runs).
public final class ViewTreeWalker {
    public final View root;

    public ViewTreeWalker(View root, kotlin.coroutines.Continuation completion) {
        this.root = root;
    }
}
