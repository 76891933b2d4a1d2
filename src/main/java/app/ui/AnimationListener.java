/*
 * Single-method callback with no arguments, so implementers learn only that the animation ended.
 */
package app.ui;

// Told when an animation ends.
public interface AnimationListener {
    void onAnimationEnd();
}
