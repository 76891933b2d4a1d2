package app.ui;

import android.view.View;

// A sheet row's second callback (sheet, value): plays a view haptic feedback constant on the sheet's window.
public final class ViewEffect implements SelectionCallback {
    public final int feedbackConstant;
    public final int kind;

    public ViewEffect(int feedbackConstant, int kind) {
        this.feedbackConstant = feedbackConstant;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object value) {
        View view = ((BottomSheetBuilder) sheet).host.getWindow().getDecorView();
        view.performHapticFeedback(feedbackConstant);
        return UnitResult.INSTANCE;
    }
}
