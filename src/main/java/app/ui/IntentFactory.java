/*
 * Appends the id to the calendar events content URI, so id 42 yields .../events/42, and wraps it
 * in ACTION_VIEW.
 */
package app.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.provider.CalendarContract;

// Builds the intent that opens a calendar event by its id.
public final class IntentFactory {
    public static Intent intentFor(long id) {
        return new Intent(Intent.ACTION_VIEW, ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id));
    }
}
