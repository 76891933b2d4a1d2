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
}
