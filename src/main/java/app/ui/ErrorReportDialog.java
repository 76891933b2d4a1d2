/*
 * Builds a simple settings dialog: it sets a message made from a title and a text resource, adds a
 * single okay button and returns the unit result.
 */
package app.ui;

import dralalio.launcher.R;

public final class ErrorReportDialog extends FunctionBase implements Action {

    /**
     * Shared instance, since the function keeps no state of its own.
     */
    public static final ErrorReportDialog INSTANCE = new ErrorReportDialog();

    public ErrorReportDialog() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsState settingsState = (SettingsState) obj;
        CoroutineLauncher.setMessage(
                settingsState,
                ToastHelper.titleWithText(settingsState,
                        R.string.share_error_and_usage_reports, R.string.restart_launcher_to_apply_changes),
                false, false, 6
        );
        CoroutineLauncher.addButton(
                settingsState,
                settingsState.getText(R.string.button_okay),
                null, false, false, false, null, 62
        );
        return UnitResult.INSTANCE;
    }
}
