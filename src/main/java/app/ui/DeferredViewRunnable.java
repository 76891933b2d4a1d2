/*
 * Defers three kinds of view work as a single Runnable, with phase fixed by whichever constructor
 * is used. Phase 0 delivers a dialog action to a selection sink at most once. Phase 1 starts a
 * fall-down layout animation on a RecyclerView. Phase 2 is re-posted on each animation frame while
 * a swipe-dismiss drag is still settling, then notifies the dismiss listener. The dispatched flag
 * means something different in each phase.
 */
package app.ui;

import android.content.ContentResolver;
import android.provider.Settings;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;


public final class DeferredViewRunnable implements Runnable {
    public final Object target;
    public final Object payload;
    public final int phase;
    /**
     * Phase 0: set once the action has been delivered. Phase 1: whether the animation comes after
     * the initial layout. Phase 2: whether the dismiss listener should be told when settling ends.
     */
    public boolean dispatched;

    public DeferredViewRunnable(SelectionSink sink, DialogAction2 action) {
        this.phase = 0;
        this.target = sink;
        this.payload = action;
    }

    public DeferredViewRunnable(SwipeDismissBehavior behavior, View view, boolean dismissShouldChange) {
        this.phase = 2;
        this.payload = behavior;
        this.target = view;
        this.dispatched = dismissShouldChange;
    }

    public DeferredViewRunnable(boolean animationIsAfterInitialLayout, RecyclerView recyclerView, DismissCallback dismissCallback) {
        this.phase = 1;
        this.dispatched = animationIsAfterInitialLayout;
        this.target = recyclerView;
        this.payload = dismissCallback;
    }

    @Override
    public final void run() {
        switch (this.phase) {
            case 0:
                // Guards against delivering the same action twice if this runnable is posted or
                // run more than once.
                if (!this.dispatched) {
                    ((SelectionSink) this.target).select((DialogAction2) this.payload);
                    this.dispatched = true;
                }
                return;
            case 1:
                // The long animation is used before the first layout, and the short one after it.
                int animR = !this.dispatched ?
                        R.anim.layout_animation_fall_down_long :
                        R.anim.layout_animation_fall_down_short;
                RecyclerView rv = (RecyclerView) this.target;
                rv.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(
                        rv.getContext(), animR));

                ContentResolver resolver = rv.getContext().getContentResolver();
                // Reads the animator duration scale from global settings, with 1.0 when it is
                // unset, so the animation follows the developer scale setting.
                float duration = Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
                // Scales the loaded duration: 400 ms with a scale of 0.5 becomes 200 ms, and a
                // scale of 0 makes it 0.
                rv.getLayoutAnimation().getAnimation().setDuration(
                        ((long) (duration * (float) rv.getLayoutAnimation().getAnimation().getDuration())));

                rv.setLayoutAnimationListener(
                        new LayoutAnimationListener(0, rv, (DismissCallback) payload));
                rv.scheduleLayoutAnimation();
                rv.invalidate();
                return;
            default:
                ViewDragHelper dragHelper = SwipeDismissAccess.viewDragHelper((SwipeDismissBehavior) this.payload);
                // continueSettling returns true while the view is still moving, so this runnable
                // posts itself to the next animation frame until settling finishes.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    View view = (View) this.target;
                    ViewCompat.postOnAnimation(view, this);
                    return;
                }
                // Reached once settling has ended or there is no drag helper.
                if (this.dispatched) {
                    SwipeDismissBehavior.OnDismissListener listener =
                            ((SwipeDismissBehavior) this.payload).getListener();
                    if (listener != null) {
                        listener.onDismiss((View) this.target);
                    }
                }
        }
    }
}
