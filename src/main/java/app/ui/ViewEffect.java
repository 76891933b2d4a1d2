/*
 * Plays haptic feedback on the root of the row's view tree and returns UnitResult.INSTANCE.
 */
package app.ui;

import android.view.View;

// A sheet row's second callback (sheet, value): plays a view haptic feedback constant on the window of the row (value).
public final class ViewEffect implements SelectionCallback {
    public final int feedbackConstant;
    public final int kind;

    public ViewEffect(int feedbackConstant, int kind) {
        this.feedbackConstant = feedbackConstant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object value) {
        // value must be a View, or the cast throws ClassCastException.
        View view = ((View) value).getRootView();
        view.performHapticFeedback(feedbackConstant);
        return UnitResult.INSTANCE;
    }
}
