/*
 * A singleton key with no state, compared by identity.
 */
package app.ui;

// The key of a switch row of the icon pack sheet.
public final class ToggleRowStyle {
    public static final ToggleRowStyle INSTANCE = new ToggleRowStyle();

    private ToggleRowStyle() {
    }
}
