/*
 * Handles a tap on the sheet's row by opening the fixed changelog page in a custom tab, started
 * from the view's context. The sheet and the selected value are ignored.
 */
package app;

import android.view.View;

import app.ui.CoroutineLauncher;
import app.ui.SelectionCallback;
import app.ui.UnitResult;

// The "more" row of the changelog sheet: opens the full changelog.
public final class ViewClickAction implements SelectionCallback {
    public static final String URL = "https://launcher.example/changelog";
    public final View view;
    public final int kind;

    public ViewClickAction(View view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object value) {
        CoroutineLauncher.openCustomTab(view.getContext(), URL);
        return UnitResult.INSTANCE;
    }
}
