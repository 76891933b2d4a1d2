/*
 * Stores events in memory, in arrival order, in a list capped at MAX_EVENTS that drops the oldest
 * first, and logs each one at verbose level.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

// Keeps the most recent analytics events on the device; nothing is sent anywhere.
public class AnalyticsRecorder {
    public static final int MAX_EVENTS = 100;

    // One logged event.
    public static final class Event {
        public final String category;
        public final String name;
        public final Bundle params;
        public final boolean realtime;
        public final boolean internal;
        public final long timestamp;

        Event(String category, String name, Bundle params, boolean realtime, boolean internal, long timestamp) {
            this.category = category;
            this.name = name;
            this.params = params;
            this.realtime = realtime;
            this.internal = internal;
            this.timestamp = timestamp;
        }
    }

    public final List<Event> events = new ArrayList<>();

    /**
     * It is synchronized so that two threads logging at once cannot both find 99 events and push
     * the list past the cap.
     */
    public synchronized void logEvent(String category, String name, Bundle params, boolean realtime,
            boolean internal, long timestamp) {
        // At 100 stored events the oldest, at index 0, is removed before the new one is added, so
        // the list holds at most 100.
        if (events.size() >= MAX_EVENTS) {
            events.remove(0);
        }
        // The params are stored as a shallow copy, so a caller changing its bundle later does not
        // change the stored event; a null bundle stays null.
        events.add(new Event(category, name, params == null ? null : new Bundle(params), realtime, internal, timestamp));
        Log.v("Analytics", category + "/" + name + " at " + timestamp);
    }
}
