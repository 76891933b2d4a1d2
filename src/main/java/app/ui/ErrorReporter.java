/*
 * Static error logger: report writes the full stack trace text at warning level under one tag.
 */
package app.ui;

import android.util.Log;

// Reports errors the launcher recovers from: written to logcat with their stack trace.
public class ErrorReporter {
    public static final String TAG = "LauncherError";

    public static void report(Throwable error) {
        Log.w(TAG, describe(error));
    }

    // The error's class, message and stack trace as text.
    public static String describe(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
