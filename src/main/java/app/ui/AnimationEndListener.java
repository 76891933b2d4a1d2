/*
 * It only keeps the container it was built with, in a final field set once.
 */
package app.ui;

import android.view.ViewGroup;

/** Ends a child's view transition in its container once its animation is over. */
public final class AnimationEndListener {
    public final ViewGroup container;

    public AnimationEndListener(ViewGroup container) {
        this.container = container;
    }
}
