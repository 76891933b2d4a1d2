/*
 * A secret command that only shows a short toast naming the command, changing no setting.
 */
package app.ui;

// Toggles the input assistant's autocorrect or autoreplace.
public final class ToggleIaCommand extends SecretCommand {
    public ToggleIaCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The input assistant's autocorrect settings are not part of this build.
        android.widget.Toast.makeText(handler.context, "/toggleiaautocorrect: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // A fresh command with the same handler, bound to the new completion.
        return new ToggleIaCommand(handler, completion);
    }
}
