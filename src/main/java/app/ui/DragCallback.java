/*
 * Adapter that seals ViewDragHelper's full-signature hooks and forwards them to shorter overloads,
 * dropping dx and dy; subclasses override only the short forms.
 */
package app.ui;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * ViewDragHelper.Callback whose position hooks take only the arguments the app's callbacks use:
 * clamps get (view, position), position changes get (view, left, top).
 */
public abstract class DragCallback extends ViewDragHelper.Callback {
    public int clampViewPositionHorizontal(View child, int left) {
        // The default clamp pins the view at 0, so a subclass that does not override a direction
        // cannot drag along it.
        return 0;
    }

    public int clampViewPositionVertical(View child, int top) {
        return 0;
    }

    public void onViewPositionChanged(View changedView, int left, int top) {
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left, int dx) {
        return clampViewPositionHorizontal(child, left);
    }

    @Override
    public final int clampViewPositionVertical(View child, int top, int dy) {
        return clampViewPositionVertical(child, top);
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        onViewPositionChanged(changedView, left, top);
    }
}
