/*
 * A single constant; it only labels a dialog and carries no data.
 */
package app.ui;

// Tags a dialog shown through the dialog manager with the kind of dialog it is.
public enum DialogType {
    NOTIFICATION_BATCH
}
