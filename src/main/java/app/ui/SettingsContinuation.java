/*
 * A dialog button callback that opens a system settings screen chosen by kind. Any kind other than
 * 1 throws IllegalArgumentException when the button is pressed, not when the callback is built.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

// Dialog buttons that open a system settings screen (dialog, view, continuation); 1: date and time settings.
public final class SettingsContinuation extends FunctionBase implements DialogCallback {
    public final int kind;

    public SettingsContinuation(int kind, kotlin.coroutines.Continuation completion) {
        super(3);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object view, Object continuation) {
        // The view's context is preferred. When the argument is not a View, the dialog must be a
        // SettingsState, or the cast throws.
        Context context = view instanceof View ? ((View) view).getContext() : ((SettingsState) dialog).context;
        switch (kind) {
            case 1:
                try {
                    // NEW_TASK lets the start work from a context that is not an activity, such as
                    // the dialog's own context.
                    context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (ActivityNotFoundException e) {
                    // On a device with no date settings screen, the error is reported and the
                    // press does nothing else.
                    ErrorReporter.report(e);
                }
                return UnitResult.UNIT;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
