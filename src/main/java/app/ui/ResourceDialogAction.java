/*
 * Invoked with the dialog's SettingsState, it sets the message from messageRes and a single okay
 * button, then returns Unit; the dialog keeps whatever title it already had.
 */
package app.ui;

import dralalio.launcher.R;

// Dialog showing one string resource as its message (kind 11).
public final class ResourceDialogAction extends FunctionBase implements UnaryFunction {
    public final int messageRes;
    public final int kind;

    public ResourceDialogAction(int messageRes, int kind) {
        super(1);
        this.messageRes = messageRes;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        SettingsState dialog = (SettingsState) obj;
        CoroutineLauncher.setMessage(dialog, dialog.getText(messageRes), false, false, 6);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        return UnitResult.INSTANCE;
    }
}
