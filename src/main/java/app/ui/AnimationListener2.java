/*
 * AnimationHolder forwards its view animator's start, end and cancel callbacks here, passing the
 * view.
 */
package app.ui;

import android.view.View;

/** Told when a set of view animations starts, ends or is cancelled (view may be null for a whole set). */
public interface AnimationListener2 {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
