/*
 * Button action that stores consent and reports it back through a shared Callback.
 */
package app;

import app.ui.Action;
import app.ui.AppCategorizationSettings;
import app.ui.Callback;
import app.ui.UnitResult;

// "Continue" of the app categorization sheet: turns categorization on and records the answer.
public final class CategorizationConsent implements Action {
    public final AppCategorizationSettings settings;
    public final int kind;
    public final Callback answer;

    public CategorizationConsent(AppCategorizationSettings settings, int kind, Callback answer) {
        this.settings = settings;
        this.kind = kind;
        this.answer = answer;
    }

    @Override
    public Object invoke(Object view) {
        // The setting is written before the answer is marked handled, so whoever reacts to handled
        // finds it already requested.
        settings.setAppCategorization(true);
        answer.value = true;
        answer.handled = true;
        return UnitResult.INSTANCE;
    }
}
