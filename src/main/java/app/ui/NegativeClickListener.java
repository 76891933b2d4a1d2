/*
 * The result is set before the action runs, so the action already sees NEGATIVE.
 */
package app.ui;

import android.view.View;

// Negative button of a simple sheet: records NEGATIVE, runs the button's action and closes the sheet (unless it stays).
public final class NegativeClickListener implements View.OnClickListener {
    public final int kind;
    public final SimpleSheetView sheet;

    public NegativeClickListener(int kind, SimpleSheetView sheet) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.result = DialogResult.NEGATIVE;
        // The action is wrapped in a CallbackWrapper and called with the sheet and the clicked
        // view. When there is no action, only the result is set and the sheet may be dismissed.
        if (sheet.options.negativeAction != null) new CallbackWrapper(0, sheet.options.negativeAction).invoke(sheet, view);
        if (sheet.options.negativeDismisses) sheet.dismiss();
    }
}
