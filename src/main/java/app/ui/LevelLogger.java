/*
 * Callback interface taking an integer code and any payload for each event.
 */
package app.ui;

// Receives numbered events with their payload (AppUtils.logAtLevel logs by level).
public interface LevelLogger {
    void onEvent(int code, Object payload);
}
