/*
 * Holds a picker's first and last month and derives the number of years between them, counting
 * both ends.
 */
package app.ui;

// The range a calendar picker offers: its first month (kind) and how many years it spans.
public final class CalendarBounds {
    public final CalendarMonth kind;
    public final CalendarMonth end;
    public final int yearCount;

    public CalendarBounds(CalendarMonth start, CalendarMonth end) {
        this.kind = start;
        this.end = end;
        // Both ends count, so start 2020 and end 2024 give 5 years, and a range inside one year
        // gives 1.
        this.yearCount = end.secondary - start.secondary + 1;
    }
}
