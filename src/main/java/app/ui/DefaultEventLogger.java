/*
 * Contract for event logging: implementations receive an origin, an event name and a Bundle of
 * parameters.
 */
package app.ui;

import android.os.Bundle;

/** Logs an analytics event by origin and name with its parameters. */
public interface DefaultEventLogger {
    void logEvent(String origin, String name, Bundle params);
}
