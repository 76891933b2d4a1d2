/*
 * Has a single constant, PRIMARY.
 */
package app.ui;

// How a ValueSlot holds its value.
public enum SlotMode {
    PRIMARY
}
