/*
 * One-method interface; implementations put their after-animation work in notifyEnd.
 */
package app.ui;

/** Told when an animation has ended. */
public interface AnimationCallback {
    void notifyEnd();
}
