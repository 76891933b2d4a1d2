/*
 * A SecretCommand whose run shows a short toast in the handler's context and then finishes with
 * the unit result.
 */
package app.ui;

// Runs the external check.
public final class ExternalCheckCommand extends SecretCommand {
    public ExternalCheckCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The external check is not part of this build.
        android.widget.Toast.makeText(handler.context, "/externalcheck: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // Keeps the same handler and swaps only the completion, so a copy behaves exactly like the
        // original.
        return new ExternalCheckCommand(handler, completion);
    }
}
