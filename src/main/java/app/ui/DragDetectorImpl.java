/*
 * Tracks one gesture at a time from raw Y coordinates: ACTION_DOWN records the start, a move past
 * the touch slop marks a drag, and ACTION_UP reports the whole offset to the callback. initialize
 * must run first, or touchSlop stays 0 and any movement counts as a drag.
 */
package app.ui;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

// Detects a vertical drag past the touch slop and reports it when the finger lifts.
public final class DragDetectorImpl {
    public final Context context;
    public final FabDragCallback callback;
    public int touchSlop;
    public float downY;
    public boolean dragging;

    public DragDetectorImpl(Context context, FabDragCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public final void initialize() {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y keeps the offset right even if the view itself moves during the
                // drag.
                downY = event.getRawY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                // With slop 16 and a down at 500, a move to 517 starts the drag; once set,
                // dragging stays true until up or cancel.
                if (!dragging && Math.abs(event.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    // The offset is signed: negative when the finger moved up.
                    callback.onDragFinished(event.getRawY() - downY);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                // Cancel resets without reporting, but still consumes the event if a drag was in
                // progress.
                boolean wasDragging = dragging;
                dragging = false;
                return wasDragging;
            default:
                return dragging;
        }
    }
}
