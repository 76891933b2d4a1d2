/*
 * The screen types an activity can report.
 */
package app.ui;

// Which kind of screen an activity is, as the activity reports it (ADD_ITEM for pinning, NONE for plain ones).
public enum ActivityType {
    NONE,
    ADD_ITEM
}
