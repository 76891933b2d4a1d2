/*
 * A single-method interface, so a lambda can stand in for any closer.
 */
package app.ui;

// Something that can close the sheet it shows.
public interface SheetCloser {
    void close();
}
