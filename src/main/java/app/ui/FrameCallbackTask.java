/*
 * Called on each spring frame. It moves the FAB by the animated value and, only when
 * overshotScrolling is set, ends the animation as soon as the button is fully above the top.
 */
package app.ui;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Moves the tossed FAB with the toss each frame; a hard toss (overshot) that carries it off the top of the screen
// ends the toss early and says so in callback.value.
public final class FrameCallbackTask implements FrameListener {
    public final Callback callback;
    public final FloatingActionButton fab;
    public final boolean overshotScrolling;

    public FrameCallbackTask(Callback callback, FloatingActionButton fab, boolean overshotScrolling) {
        this.callback = callback;
        this.fab = fab;
        this.overshotScrolling = overshotScrolling;
    }

    @Override
    public void onFrame(SpringAnimationImpl animation, float value, float velocity) {
        fab.setTranslationY(value);
        // The condition tests the button's bottom edge. For example, with top 100, height 56 and
        // value -200, the sum is -44, which is below 0, so the toss ends. With value -150 the sum
        // is 6 and the toss goes on.
        if (overshotScrolling && fab.getTop() + value + fab.getHeight() < 0.0f) {
            callback.value = true;
            animation.end();
        }
    }
}
