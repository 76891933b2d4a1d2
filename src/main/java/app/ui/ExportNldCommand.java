/*
 * A SecretCommand whose run shows a short toast in the handler's context and then finishes with
 * the unit result.
 */
package app.ui;

// Exports the account service's data.
public final class ExportNldCommand extends SecretCommand {
    public ExportNldCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The account service's data export is not in this build.
        android.widget.Toast.makeText(handler.context, "/exportnldinternal: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // Keeps the same handler and swaps only the completion, so a copy behaves exactly like the
        // original.
        return new ExportNldCommand(handler, completion);
    }
}
