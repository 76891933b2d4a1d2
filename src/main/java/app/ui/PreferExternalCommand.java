/*
 * Running it only shows a short toast on the handler's context and completes with Unit; copy
 * builds a fresh command with the same handler for a new completion.
 */
package app.ui;

// Toggles preferring external handlers.
public final class PreferExternalCommand extends SecretCommand {
    public PreferExternalCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The external-handler preference is not part of this build.
        android.widget.Toast.makeText(handler.context, "/togglepreferexternal: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new PreferExternalCommand(handler, completion);
    }
}
