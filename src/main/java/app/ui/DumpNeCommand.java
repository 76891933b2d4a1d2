/*
 * A secret command whose run only shows a short toast and returns Unit; copy rebuilds it with a
 * new completion.
 */
package app.ui;

// Dumps internal state for debugging.
public final class DumpNeCommand extends SecretCommand {
    public DumpNeCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(handler, completion);
    }

    @Override
    protected Object run() {
        // This dump is not part of this build.
        android.widget.Toast.makeText(handler.context, "/dumpneinternal: not available in this build", android.widget.Toast.LENGTH_SHORT).show();
        return UnitResult.INSTANCE;
    }

    @Override
    protected SecretCommand copy(ResultListener2 completion) {
        // The copy keeps the same handler, so its toast uses the same context.
        return new DumpNeCommand(handler, completion);
    }
}
