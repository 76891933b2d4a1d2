/*
 * Wraps a View.OnTouchListener and passes every event to it.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

// Hands touch events on to a touch handler.
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final int kind;
    public final View.OnTouchListener target;

    public TouchListenerAdapter(int kind, View.OnTouchListener target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The target's return value decides whether the event counts as consumed.
        return target.onTouch(view, event);
    }
}
