/*
 * Pairs a picker's year range (CalendarBounds) with the styles used to draw its year cells.
 */
package app.ui;

// A calendar picker's year list setup: the range of years and the styles of their cells.
public final class CalendarPicker {
    public final CalendarBounds settings;
    public final YearStyles styles;

    public CalendarPicker(CalendarBounds settings, YearStyles styles) {
        this.settings = settings;
        this.styles = styles;
    }
}
