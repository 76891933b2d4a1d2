/*
 * Callback contract that takes an id, a Bundle of parameters, an event string and a value.
 */
package app.ui;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(long id, Bundle params, String event, String value);
}
