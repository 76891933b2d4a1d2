/*
 * A mutable holder: all three fields can be reassigned after construction, and the Calendar passed
 * in is stored as the same reference.
 */
package app.ui;

import java.util.Calendar;

// The clock row's current values: the clock text, the date pattern and the time it shows.
public final class ClockState implements ClockSource {
    public CharSequence clockText;
    public String dateFormat;
    public Calendar calendar;

    public ClockState(CharSequence clockText, String dateFormat, Calendar calendar) {
        this.clockText = clockText;
        this.dateFormat = dateFormat;
        this.calendar = calendar;
    }
}
