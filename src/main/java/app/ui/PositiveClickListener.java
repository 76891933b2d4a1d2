/*
 * Sets the result first, so the action and any dismiss handling already see POSITIVE. The action
 * runs only when it is set, wrapped as a kind 0 CallbackWrapper given the sheet and the clicked
 * view.
 */
package app.ui;

import android.view.View;

// Positive button of a simple sheet: records POSITIVE, runs the button's action and closes the sheet (unless it stays).
public final class PositiveClickListener implements View.OnClickListener {
    public final SimpleSheetView sheet;
    public final int kind;
    public final Object controller;

    public PositiveClickListener(SimpleSheetView sheet, int kind, Object controller) {
        this.sheet = sheet;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        sheet.result = DialogResult.POSITIVE;
        if (sheet.options.positiveAction != null) new CallbackWrapper(0, sheet.options.positiveAction).invoke(sheet, view);
        if (sheet.options.positiveDismisses) sheet.dismiss();
    }
}
