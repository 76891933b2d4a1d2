/*
 * A Kotlin one-argument callback that stores each color it gets on a BackgroundTintView and then
 * redraws that view.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import dralalio.launcher.theming.BackgroundTintView;

// Paints the background tint view with a new tint color.
public final class TintCallback implements Function1<Integer, Unit> {
    public final int kind;
    public final BackgroundTintView tintView;

    public TintCallback(int kind, BackgroundTintView tintView) {
        this.kind = kind;
        this.tintView = tintView;
    }

    @Override
    public Unit invoke(Integer color) {
        // A null color leaves the current tint as it is, and the view is not redrawn.
        if (color != null) {
            tintView.currentColor = color;
            // Storing the field alone does not repaint, so the view is invalidated to draw the new
            // color.
            tintView.invalidate();
        }
        return Unit.INSTANCE;
    }
}
