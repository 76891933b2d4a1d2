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
}
