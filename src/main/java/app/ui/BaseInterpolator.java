/*
 * Adds a getCurrentValue query beside getInterpolation; subclasses supply both.
 */
package app.ui;

import android.view.animation.Interpolator;

/** An interpolator that also reports the current value of its motion. */
public abstract class BaseInterpolator implements Interpolator {
    public abstract float getCurrentValue();
}
