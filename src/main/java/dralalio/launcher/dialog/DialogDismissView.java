/*
 * An invisible view that turns a touch into a click only when the finger lifts without moving past
 * the system touch slop, so drags across it are not treated as taps.
 */
package dralalio.launcher.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class DialogDismissView extends View {
    public boolean tapCandidate;
    public float downX;
    public float downY;
    public final float touchSlop;

    public DialogDismissView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Nothing is drawn; the view exists only to receive touches.
        setWillNotDraw(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                tapCandidate = true;
                break;

            case MotionEvent.ACTION_MOVE:
                // Drifting beyond the slop on either axis cancels the tap, e.g. with a slop of 16,
                // a 20 px move in x blocks performClick on UP.
                if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) {
                    tapCandidate = false;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (tapCandidate) {
                    performClick();
                }
                break;
        }
        // Returning true for DOWN is what makes the view receive the later MOVE and UP events.
        return true;
    }
}
