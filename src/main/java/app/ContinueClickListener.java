/*
 * Sheet button action that flags the shared Callback as handled.
 */
package app;

import app.ui.Action;
import app.ui.Callback;
import app.ui.UnitResult;

// A confirm button of a sheet: marks the choice as confirmed before the sheet closes.
public final class ContinueClickListener implements Action {
    public final Callback confirmed;
    public final int kind;

    public ContinueClickListener(Callback confirmed, int kind) {
        this.confirmed = confirmed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object view) {
        // Only handled is set; value keeps what it had, unlike CategorizationConsent, which also
        // sets it true.
        confirmed.handled = true;
        return UnitResult.INSTANCE;
    }
}
