/*
 * Three kinds; reordering these constants changes how entries within a group sort.
 */
package app.ui;

// Kind of a list entry; within a group, entries sort by this order.
public enum ItemKind {
    BUTTON,
    EMPTY_STATE,
    WIDGET
}
