/*
 * Reads the device calendar's event instances that overlap a time window and have not ended yet,
 * and turns each row into an Event. loadEvents is a suspend function: its first pass works out the
 * window from local midnight today and runs query on the IO dispatcher, and its second pass
 * returns the result once that work resumes it. query builds the Instances URI from the window,
 * filters out instances that end at or before now, and sorts them by begin time. CalendarPanel
 * calls query directly on its own window.
 */
package app.ui;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

// Reads the calendar's event instances from the start of today over the next days (suspend loadEvents, off the main thread).
public final class CalendarEventsLoader {
    /**
     * query reads each column by its position in this array, so reordering it changes which value
     * lands in which Event field.
     */
    public static final String[] PROJECTION = {
            CalendarContract.Instances.EVENT_ID,
            CalendarContract.Instances.TITLE,
            CalendarContract.Instances.BEGIN,
            CalendarContract.Instances.END,
            CalendarContract.Instances.ALL_DAY,
            CalendarContract.Instances.DISPLAY_COLOR,
    };

    public static final class Event {
        public final long id;
        public final String title;
        public final long begin;
        public final long end;
        public final boolean allDay;
        public final int color;

        public Event(long id, String title, long begin, long end, boolean allDay, int color) {
            this.id = id;
            this.title = title;
            this.begin = begin;
            this.end = end;
            this.allDay = allDay;
            this.color = color;
        }
    }

    public final Context context;

    public CalendarEventsLoader(Context context) {
        this.context = context;
    }

    // Suspend function: returns the List of Events (ending after now) from today over `days` days (at least one).
    public final Object loadEvents(int days, Continuation continuation) {
        // If the continuation is this method's own state object with the sign bit of label set, it
        // is being resumed: the object is reused and the bit is cleared. Otherwise a new state
        // object wraps the caller's continuation.
        CalendarEventsState state;
        if (continuation instanceof CalendarEventsState
                && (((CalendarEventsState) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CalendarEventsState) continuation;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CalendarEventsState(this, (ResultListener2) continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (state.label) {
            case 0: {
                // The window runs from local midnight today to midnight a whole number of days
                // later. For days 0 or less, Math.max gives one day, so the window ends at
                // midnight tomorrow. For days 3, it ends at midnight three days on.
                Calendar calendar = Calendar.getInstance();
                long now = calendar.getTimeInMillis();
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                long rangeStart = calendar.getTimeInMillis();
                calendar.add(Calendar.DAY_OF_YEAR, Math.max(1, days));
                long rangeEnd = calendar.getTimeInMillis();
                state.loader = this;
                state.calendar = calendar;
                state.now = now;
                state.rangeStart = rangeStart;
                state.rangeEnd = rangeEnd;
                // label moves to 1 before the IO call, so that a resume lands in the branch that
                // returns the result.
                state.label = 1;
                Object result = BuildersKt.withContext(Dispatchers.getIO(),
                        (scope, cont) -> query(rangeStart, rangeEnd, now), state);
                // If the IO work suspended, the caller gets the suspension marker. Otherwise the
                // list is returned at once.
                return result == suspended ? suspended : result;
            }
            case 1:
                // On resume, a failure from the IO work is rethrown here, and a success is
                // returned as the loaded list.
                ResultKt.throwOnFailure(state.result);
                return state.result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    public final List<Event> query(long rangeStart, long rangeEnd, long now) {
        ArrayList<Event> events = new ArrayList<>();
        Uri.Builder builder = CalendarContract.Instances.CONTENT_URI.buildUpon();
        // The Instances URI takes the window's begin and end in milliseconds as two path segments,
        // in this order, and lists the instances that overlap that window.
        ContentUris.appendId(builder, rangeStart);
        ContentUris.appendId(builder, rangeEnd);
        // The selection "end > now" drops instances that have already ended. Sorting by begin
        // ascending puts the earliest one first, which CalendarPanel relies on. The
        // try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(builder.build(), PROJECTION,
                CalendarContract.Instances.END + " > ?", new String[]{String.valueOf(now)},
                CalendarContract.Instances.BEGIN + " ASC")) {
            // A null cursor yields an empty list.
            if (cursor == null) {
                return events;
            }
            while (cursor.moveToNext()) {
                events.add(new Event(cursor.getLong(0), cursor.getString(1), cursor.getLong(2),
                        cursor.getLong(3), cursor.getInt(4) != 0, cursor.getInt(5)));
            }
        } catch (SecurityException e) {
            // Without the calendar permission there are no events to show.
        }
        return events;
    }
}
