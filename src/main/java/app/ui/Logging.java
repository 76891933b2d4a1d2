/*
 * Thin debug-level wrapper over android.util.Log. The shared instance log writes under the tag
 * Launcher.
 */
package app.ui;

import android.util.Log;

public final class Logging {
    public static final Logging log = new Logging("Launcher");

    public final String tag;

    public Logging(String tag) {
        this.tag = tag;
    }

    public final void debug(String message) {
        Log.d(tag, message);
    }
}
