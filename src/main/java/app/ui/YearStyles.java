/*
 * Pairs two fixed year-cell styles; both are set once in the constructor and never reassigned,
 * since the fields are final.
 */
package app.ui;

// The calendar picker's year cell styles: one for the current year, one for the others.
public final class YearStyles {
    public final YearItemStyle currentYearStyle;
    public final YearItemStyle yearStyle;

    public YearStyles(YearItemStyle currentYearStyle, YearItemStyle yearStyle) {
        this.currentYearStyle = currentYearStyle;
        this.yearStyle = yearStyle;
    }
}
