/*
 * PopupController.show stores the source of the menu it opens.
 */
package app.ui;

// Where a popup was opened from.
public enum PopupSource {
    UNKNOWN,
    KEYBOARD,
    LONG_PRESS,
    FAB
}
