/*
 * Animation listener for a list's layout animation that acts only when the animation ends; start
 * and repeat events are ignored.
 */
package app.ui;

import android.view.animation.Animation;

import androidx.recyclerview.widget.RecyclerView;

/** Listens to a list's layout animation; kind 0 tells the callback when it ends. */
public final class LayoutAnimationListener implements Animation.AnimationListener {
    public final int kind;
    public final RecyclerView recyclerView;
    public final DismissCallback callback;

    public LayoutAnimationListener(int kind, RecyclerView recyclerView, DismissCallback callback) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.callback = callback;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Any kind other than 0, or a null callback, makes the end a no-op; otherwise the callback
        // receives the list.
        if (kind == 0 && callback != null) {
            callback.onAnimationFinished(recyclerView);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
