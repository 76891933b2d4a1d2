/*
 * Four ways a tile can show its state; NO_INDICATOR shows none.
 */
package app.ui;

// Selection indicator of a sheet tile.
public enum SheetType {
    SWITCH,
    RADIO_BUTTON,
    CHECKBOX,
    NO_INDICATOR
}
