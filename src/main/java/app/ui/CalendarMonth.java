/*
 * Holds a month and year pair for the picker. CalendarBounds reads secondary as the year when it
 * counts the years in a range.
 */
package app.ui;

// A month of the calendar picker: primary is the month (Calendar.MONTH, 0-based), secondary the year.
public final class CalendarMonth {
    public final int primary;
    public final int secondary;

    public CalendarMonth(int month, int year) {
        this.primary = month;
        this.secondary = year;
    }
}
