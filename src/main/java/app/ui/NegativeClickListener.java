package app.ui;

import android.view.View;

// Negative button of a simple sheet: records NEGATIVE and closes the sheet.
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
        sheet.dismiss();
    }
}
