/*
 * Animator listener that, once an animation ends, launches a TextUpdateBlock on the owner's
 * coroutine scope with the text view, duration, settings and anchor it was built with; start,
 * cancel and repeat events do nothing.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

public final class TextAnimationListener implements Animator.AnimatorListener {
    public final SimpleSheetView owner;
    public final TextView textView;
    public final long duration;
    public final SettingsState settings;
    public final View anchor;

    public TextAnimationListener(SimpleSheetView owner, TextView textView, long duration, SettingsState settings, View anchor) {
        this.owner = owner;
        this.textView = textView;
        this.duration = duration;
        this.settings = settings;
        this.anchor = anchor;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so a cancelled animation also
        // launches the block, and each end builds a fresh block.
        CoroutineLauncher2.launch(this.owner.scope, null, new TextUpdateBlock(this.textView, this.owner, this.duration, this.settings, this.anchor, null), 3);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
