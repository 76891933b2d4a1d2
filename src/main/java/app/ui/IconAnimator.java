/*
 * Holds an icon's resting drawable together with a flag for whether an animation is running.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/** Animates an icon view; restingDrawable is its look when no animation runs. */
public final class IconAnimator {
    public boolean animating;
    public final Drawable restingDrawable;

    public IconAnimator(Drawable restingDrawable) {
        this.restingDrawable = restingDrawable;
    }
}
