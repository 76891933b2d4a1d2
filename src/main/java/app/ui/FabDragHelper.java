/*
 * Sends every touch on the button to a DragDetectorImpl built around the FabDragCallback. When the
 * detector reports a drag, the event is consumed; otherwise false lets the view's own click and
 * long-press handling run.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import dralalio.launcher.ui.BaseActivity;

// Touch handling of the large button: drags go to the detector, taps stay clicks.
public final class FabDragHelper implements View.OnTouchListener {
    public final BaseActivity activity;
    /**
     * Typed as Object, so onTouch must cast it back to DragDetectorImpl.
     */
    public final Object detector;

    public FabDragHelper(BaseActivity activity, FabDragCallback callback) {
        this.activity = activity;
        this.detector = new DragDetectorImpl(activity, callback);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean dragged = ((DragDetectorImpl) detector).onTouchEvent(event);
        if (dragged) {
            // Clears the pressed state so the button is not left highlighted after a drag.
            view.setPressed(false);
        }
        return dragged;
    }
}
