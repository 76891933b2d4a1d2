/*
 * Resets each property to its neutral value, then calls endAction last, so the action sees the
 * view already hidden and restored.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.RectF;
import android.view.View;

// When an opened wallpaper has shrunk back into its thumbnail: hides it, puts its position, scale and clip
// back to full size for the next opening, then runs the end action.
public final class CollapseAnimationListener extends AnimatorListenerAdapter {
    public final View view;
    public final RectF fullClip;
    public final Runnable endAction;

    public CollapseAnimationListener(View view, RectF fullClip, Runnable endAction) {
        this.view = view;
        this.fullClip = fullClip;
        this.endAction = endAction;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // INVISIBLE keeps the view's layout space, so hiding it does not move its neighbours.
        view.setVisibility(View.INVISIBLE);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
        view.setScaleX(1f);
        view.setScaleY(1f);
        ViewTransitions.clearClip(view);
        endAction.run();
    }
}
