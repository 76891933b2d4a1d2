/*
 * A secret command whose run only shows a short toast and returns Unit; copy builds the same
 * command around a new completion and keeps the handler.
 */
package app.ui;

// Reloads the signed-in account's data from the backend.
public final class RefreshAccountCommand extends SecretCommand {
    public RefreshAccountCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The account data comes from the app's backend, which can't be reached from this build.
        android.widget.Toast.makeText(handler.context, "/refreshaccountdata: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        // Unit is the command's whole result, since nothing is reloaded.
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new RefreshAccountCommand(handler, completion);
    }
}
