/*
 * Builds the intent that opens the calendar app at the current moment, using the calendar
 * provider's time URI.
 */
package app.ui;

import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.CalendarContract;

// Intents that open the calendar app.
public final class CalendarIntents {
    private CalendarIntents() {
    }

    // Opens the calendar app at the current time.
    public static Intent create(CalendarApp.Companion app) {
        // The result is CalendarContract.CONTENT_URI with a "time" segment and the current epoch
        // millis appended, sent as ACTION_VIEW.
        Uri.Builder builder = CalendarContract.CONTENT_URI.buildUpon().appendPath("time");
        ContentUris.appendId(builder, System.currentTimeMillis());
        return new Intent(Intent.ACTION_VIEW).setData(builder.build());
    }
}
