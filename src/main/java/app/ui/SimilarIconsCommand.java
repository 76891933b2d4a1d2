/*
 * A secret command whose run only shows a short toast through the handler's context and returns
 * Unit. copy rebuilds it around a new completion listener.
 */
package app.ui;

// Shows the backend's similar icon suggestions.
public final class SimilarIconsCommand extends SecretCommand {
    public SimilarIconsCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // The similar icons are computed by the app's backend, which can't be reached from this build.
        android.widget.Toast.makeText(handler.context, "/showbackendsimilariconsinternal: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // The same handler is kept, so the rebuilt command shows its toast in the same context.
        return new SimilarIconsCommand(handler, completion);
    }
}
