/*
 * One constant per launcher activity kind, OTHER included.
 */
package app.ui;

// Which kind of launcher activity is showing.
public enum ActivityKind {
    HOME,
    SETTINGS,
    ADD_ITEM,
    OTHER
}
