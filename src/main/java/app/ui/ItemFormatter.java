/*
 * Untyped in and out; the implementation decides what an item becomes.
 */
package app.ui;

// Turns an item into the text shown for it.
public interface ItemFormatter {
    Object format(Object item);
}
