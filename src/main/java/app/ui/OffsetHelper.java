/*
 * Records a view's laid-out position and its wanted offsets, and applies the offsets as relative
 * moves.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

// Keeps a view's position from its last layout and moves it by the stored offsets from there.
public final class OffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offsetTop;
    public int offsetLeft;

    public OffsetHelper(View view) {
        this.view = view;
    }

    public void applyOffsets() {
        // The move is the wanted offset minus the offset already applied: with layoutTop 100, a
        // current top of 110 and offsetTop 25, the view moves by 15, to 125.
        ViewCompat.offsetTopAndBottom(view, offsetTop - (view.getTop() - layoutTop));
        ViewCompat.offsetLeftAndRight(view, offsetLeft - (view.getLeft() - layoutLeft));
    }
}
