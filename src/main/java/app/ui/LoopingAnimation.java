/*
 * Abstract holder of one Animator, fixed at construction. Each subclass supplies its own reset.
 */
package app.ui;

import android.animation.Animator;

// An animation that starts its animator over each time it ends; reset puts its state back first.
public abstract class LoopingAnimation {
    public final Animator animator;

    public LoopingAnimation(Animator animator) {
        this.animator = animator;
    }

    public abstract void reset();
}
