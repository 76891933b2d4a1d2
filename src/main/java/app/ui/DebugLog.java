/*
 * Writes launcher messages to logcat under one tag: log writes at debug level statically, while
 * info and infoFormat write at info level through logger.
 */
package app.ui;

import android.util.Log;

// Debug messages of the launcher, written to logcat.
public final class DebugLog {
    public static final String TAG = "Launcher";

    private DebugLog() {
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    // The instance the info messages go through.
    public static final DebugLog logger = new DebugLog();

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void infoFormat(String format, Object... args) {
        // Formatting happens before logging, so a format that does not match args throws
        // IllegalFormatException.
        Log.i(TAG, String.format(format, args));
    }
}
