/*
 * One callback with the item and a flag for how it was dismissed.
 */
package app.ui;

// Told when a peeked notification is dismissed (it is not cancelled through the listener).
public interface DismissHandler {
    void onDismiss(Object item, boolean byUser);
}
