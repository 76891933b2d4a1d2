/*
 * Shows and reports errors. Each method logs through ErrorReporter first, then shows a long Toast
 * in the held context.
 */
package app.ui;

import android.content.Context;

// The error handler registered for ErrorHandler (callers cast the ErrorHandler they are given to it).
public final class ErrorHandler2 implements ErrorHandler {
    public final Context context;
    public final CoroutineContextHolder dialogs;
    public final ErrorReporter reporter;
    public final LogWriter logWriter;
    public final CallbackMarker callbackMarker;

    public ErrorHandler2(Context context, CoroutineContextHolder dialogs, ErrorReporter reporter, LogWriter logWriter, CallbackMarker callbackMarker) {
        this.context = context;
        this.dialogs = dialogs;
        this.reporter = reporter;
        this.logWriter = logWriter;
        this.callbackMarker = callbackMarker;
    }

    // A failed server request: reported, and shown to the user under the dialog's title.
    public void handle(dralalio.launcher.util.exception.ServerConnectionException error, String title) {
        ErrorReporter.report(error);
        // A null message falls back to the unknown-error text. For example, title Sync with
        // message timeout shows "Sync: timeout".
        String message = error.getMessage() != null ? error.getMessage() : context.getString(dralalio.launcher.R.string.error_unknown);
        // Like any Toast, this must run on a thread with a Looper, normally the main thread.
        android.widget.Toast.makeText(context, title + ": " + message, android.widget.Toast.LENGTH_LONG).show();
    }

    // An error while acting on the user's behalf: reported, and told under its title (the generic one when null).
    public void reportError(Exception error, String title) {
        ErrorReporter.report(error);
        // Only the title is shown, never the exception's message.
        String shown = title != null ? title : context.getString(dralalio.launcher.R.string.error_something_went_wrong);
        android.widget.Toast.makeText(context, shown, android.widget.Toast.LENGTH_LONG).show();
    }
}
