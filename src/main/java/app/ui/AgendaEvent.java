/*
 * A value for the agenda row's next event, built either from its parts or from a loaded calendar
 * event. Equality compares the time range, the details and the all-day flag, so events with equal
 * field values are equal.
 */
package app.ui;

import java.text.DateFormat;
import java.util.Date;

// The next calendar event shown in the at-a-glance row: when it runs and what it is.
public final class AgendaEvent {
    // What the event is.
    public static final class Details {
        public final long id;
        public final String title;
        public final int color;

        public Details(long id, String title, int color) {
            this.id = id;
            this.title = title;
            this.color = color;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Details)) {
                return false;
            }
            Details d = (Details) o;
            // The title may be null; Objects.equals treats two null titles as equal.
            return d.id == id && d.color == color && java.util.Objects.equals(d.title, title);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(id, title, color);
        }
    }

    public final TimeRange range;
    public final Details details;
    public final boolean allDay;

    public AgendaEvent(TimeRange range, Details details, boolean allDay) {
        this.range = range;
        this.details = details;
        this.allDay = allDay;
    }

    public AgendaEvent(CalendarEventsLoader.Event event) {
        this(new TimeRange(event.begin, event.end), new Details(event.id, event.title, event.color), event.allDay);
    }

    // The time line under the title: "start – end" in the short time format; null for all-day
    // events and once the event is over.
    public final String getTimeText(long now) {
        // The end instant itself still shows times; only a now past range.end hides them. Example:
        // an event from 10:00 to 11:00 checked at 10:30 gives "10:00 – 11:00", written in the
        // default locale's short time format.
        if (allDay || now > range.end) {
            return null;
        }
        DateFormat format = DateFormat.getTimeInstance(DateFormat.SHORT);
        return format.format(new Date(range.start)) + " – " + format.format(new Date(range.end));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AgendaEvent)) {
            return false;
        }
        AgendaEvent e = (AgendaEvent) o;
        return e.allDay == allDay && e.range.equals(range) && e.details.equals(details);
    }

    @Override
    public int hashCode() {
        // allDay is left out of the hash; equal events still hash alike, since equals also needs
        // range and details to match.
        return range.hashCode() * 31 + details.hashCode();
    }
}
