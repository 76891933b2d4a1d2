/*
 * Self-removing layout listener that updates a list binder's background alpha once layout has
 * happened, then marks the binder as laid out.
 */
package app.ui;

import android.view.View;

// Runs once on the next layout of the view: kind 2 sets a list binder's background without animating.
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removed first so later layouts do not repeat the work; target is cast to RecyclerBinder
        // whatever the kind.
        view.removeOnLayoutChangeListener(this);
        RecyclerBinder binder = (RecyclerBinder) target;
        RecyclerBinder.updateBackgroundAlpha(binder);
        binder.laidOut = true;
    }
}
