/*
 * Anything that can report a width.
 */
package app.ui;

/** Something a row's width is matched to. */
public interface TodaySectionAdapter {
    int getWidth();
}
