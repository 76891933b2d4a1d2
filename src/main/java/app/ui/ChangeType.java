/*
 * Kinds of change to an item: added, updated or removed.
 */
package app.ui;

// How an item changed.
public enum ChangeType {
    ADD,
    UPDATE,
    REMOVE
}
