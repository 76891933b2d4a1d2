/*
 * As with the other secret commands, run shows a short toast naming the command and returns Unit.
 * copy makes a new command that shares the handler, for a new completion.
 */
package app.ui;

// Shows the new-year effect.
public final class NewYearCommand extends SecretCommand {
    public NewYearCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The seasonal new-year effect is not part of this build.
        android.widget.Toast.makeText(handler.context, "/newyear: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new NewYearCommand(handler, completion);
    }
}
