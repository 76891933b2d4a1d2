/*
 * Secret command that only shows a short toast from the handler's context and then completes with
 * the unit result.
 */
package app.ui;

// Debug tool for the font scaling.
public final class ScaleFontCommand extends SecretCommand {
    public ScaleFontCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The font scaling debug tool is not part of this build.
        android.widget.Toast.makeText(handler.context, "/scalefont: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // The copy keeps the handler and takes the new completion, giving a fresh command for
        // another run.
        return new ScaleFontCommand(handler, completion);
    }
}
