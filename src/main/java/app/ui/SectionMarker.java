/*
 * Lets the bar match a row by its label and toggle that row's highlight.
 */
package app.ui;

// A section header row in the list, highlighted while its section is pressed on the bar.
public interface SectionMarker {
    SectionLabel getLabel();

    void setHighlighted(boolean highlighted);
}
