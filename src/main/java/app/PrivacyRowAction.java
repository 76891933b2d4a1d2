/*
 * Stateless selection callback shared through INSTANCE; it opens a fixed privacy page in a custom
 * tab.
 */
package app;

import android.content.Context;
import android.view.View;

import app.ui.CoroutineLauncher;
import app.ui.SelectionCallback;
import app.ui.UnitResult;

// The privacy row of the app categorization sheet: opens the privacy notice.
public final class PrivacyRowAction implements SelectionCallback {
    public static final PrivacyRowAction INSTANCE = new PrivacyRowAction();
    public static final String URL = "https://launcher.example/privacy";

    @Override
    public Object invoke(Object sheet, Object value) {
        // A View sheet lends its context; any other sheet must itself be a Context or the cast
        // throws. The selected value is ignored.
        Context context = sheet instanceof View ? ((View) sheet).getContext() : (Context) sheet;
        CoroutineLauncher.openCustomTab(context, URL);
        return UnitResult.INSTANCE;
    }
}
