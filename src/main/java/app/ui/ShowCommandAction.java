/*
 * When invoked, it fills in a dialog for a command that is not recognised: it sets a fixed title,
 * shows the command with a leading slash as the message, and adds an okay button with no click
 * listener.
 */
package app.ui;

import dralalio.launcher.R;

// Dialog telling that a typed secret command is unknown (kind 6).
public final class ShowCommandAction extends FunctionBase implements UnaryFunction {
    public final String command;
    public final int kind;

    public ShowCommandAction(String command, int kind) {
        super(1);
        this.command = command;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // The single argument must be the dialog's SettingsState; any other type fails this cast.
        SettingsState dialog = (SettingsState) obj;
        dialog.setTitle("Unknown command");
        CoroutineLauncher.setMessage(dialog, "/" + command, true, false, 4);
        CoroutineLauncher.setPositiveButton(dialog, dialog.getText(R.string.button_okay), null, false, false, false, null, 62);
        return UnitResult.INSTANCE;
    }
}
