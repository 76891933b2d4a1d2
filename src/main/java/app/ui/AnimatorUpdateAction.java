/*
 * On each frame it reads the animator's value, writes it into the scroller's progress fields and
 * then invalidates the scrollbar view. Any kind other than 0 is handled as a press.
 */
package app.ui;

import android.animation.ValueAnimator;

// Feeds the fast scroller's animators into its state: 0 = visibility fade, 1 = press grow.
public final class AnimatorUpdateAction implements ValueAnimator.AnimatorUpdateListener {
    public final SectionFastScroller scroller;
    public final ValueAnimator animator;
    public final int kind;

    public AnimatorUpdateAction(SectionFastScroller scroller, ValueAnimator animator, int kind) {
        this.scroller = scroller;
        this.animator = animator;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must animate floats; any other value type fails the cast.
        float value = (Float) animator.getAnimatedValue();
        SectionFastScroller s = scroller;
        if (kind == 0) {
            s.visibilityProgress = value;
            s.scrollbarView.invalidate();
        } else {
            s.pressProgress = value;
            // Example: a pressedOffset of 24 at value 0.5 gives a pressOffset of 12.
            s.pressOffset = s.pressedOffset * value;
            s.easingFactor = value;
            s.followTouch(false);
            // The handle is moved only while the scroller is pressed.
            if (s.pressed) {
                s.updateHandlePosition();
            }
            s.scrollbarView.invalidate();
        }
    }
}
