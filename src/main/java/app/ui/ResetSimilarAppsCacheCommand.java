/*
 * Runs as a secret command: run only shows a short toast and returns Unit, and copy makes the same
 * command for a new completion, keeping the handler.
 */
package app.ui;

// Clears the cached similar-apps answers.
public final class ResetSimilarAppsCacheCommand extends SecretCommand {
    public ResetSimilarAppsCacheCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The similar apps come from the backend, which can't be reached from this build, so no cache of them is kept.
        android.widget.Toast.makeText(handler.context, "/resetsimilarappscacheinternal: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        // Nothing is cleared; Unit is the whole result.
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        return new ResetSimilarAppsCacheCommand(handler, completion);
    }
}
