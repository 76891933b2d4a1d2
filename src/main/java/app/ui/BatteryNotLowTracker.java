/*
 * Exposes a default level of 0 and builds a log tag when the class loads.
 */
package app.ui;

public abstract class BatteryNotLowTracker {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        LogTags.makeTag("BatteryNotLowTracker");
    }
}
