/*
 * Static helper that moves a view by writing its four edges directly.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

/** Puts a view at given bounds in its parent (as a bounds transition leaves it). */
public final class TransformListener {
    private TransformListener() {
    }

    /**
     * These setters bypass layout, so the next layout pass of the parent puts its own bounds back.
     */
    public static void applyBounds(View view, Rect rect) {
        view.setLeft(rect.left);
        view.setTop(rect.top);
        view.setRight(rect.right);
        view.setBottom(rect.bottom);
    }
}
