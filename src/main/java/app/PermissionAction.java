/*
 * Permission dialog button that delegates to the request it was built with.
 */
package app;

import app.ui.DialogCallback;
import app.ui.UnitResult;

// "Change settings" of a permission dialog (dialog, argument, continuation): opens the request's settings.
public final class PermissionAction implements DialogCallback {
    public final TextFormatter request;
    public final int kind;

    public PermissionAction(TextFormatter request, kotlin.coroutines.Continuation completion, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object dialog, Object argument, Object continuation) {
        // The dialog and both other arguments are ignored, and the constructor's completion is not
        // kept either.
        request.openSettings();
        return UnitResult.INSTANCE;
    }
}
