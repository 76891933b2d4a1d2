/*
 * step runs run, and create returns a copy bound to the new completion, so every launch starts
 * from fresh command state. showText only hands a dialog request to the handler's dialog host.
 */
package app.ui;

// Base of the secret commands launched in the handler's scope: a suspend block that runs the
// command once (run may suspend by handing this on as the continuation).
public abstract class SecretCommand extends OneStepBlock {
    public final SecretCommandHandler handler;

    protected SecretCommand(SecretCommandHandler handler, ResultListener2 completion) {
        super(completion);
        this.handler = handler;
    }

    // The command's work; returns COROUTINE_SUSPENDED when it suspended on this continuation.
    protected abstract Object run();

    // A fresh copy of the command bound to the given completion.
    protected abstract SecretCommand copy(ResultListener2 completion);

    // Shows a dialog with a title and a selectable text through the handler's dialog host.
    protected final void showText(CharSequence title, String text) {
        // The title, the constant 2 and the text go into an AnimatorCancelTask, which is
        // dispatched on the host rather than shown directly.
        CoroutineLauncher.dispatch(handler.store.getDialogHost(), new AnimatorCancelTask(title, 2, text));
    }

    @Override
    protected final Object step() {
        return run();
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        // The value argument is ignored; only the completion is passed to copy.
        return copy(completion);
    }
}
