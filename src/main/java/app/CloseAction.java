/*
 * Dialog button callback with no effect of its own; the completion passed in is not stored.
 */
package app;

import app.ui.DialogCallback;
import app.ui.UnitResult;

// A button (dialog, argument, continuation) that only closes its dialog: the button's own dismissal
// does it, so there is nothing more to run.
public final class CloseAction implements DialogCallback {
    public final int kind;

    public CloseAction(int kind, kotlin.coroutines.Continuation completion) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object argument, Object continuation) {
        // Returns Unit at once, ignoring all three arguments.
        return UnitResult.INSTANCE;
    }
}
