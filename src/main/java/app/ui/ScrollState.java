/*
 * Mutable position and offset, both zero until set.
 */
package app.ui;

// A list's saved scroll position: the first visible item and its offset.
public final class ScrollState {
    public int position;
    public int offset;
}
