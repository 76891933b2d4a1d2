/*
 * Immutable pair of the first visible item's position and its offset, both set once.
 */
package app.ui;

// A chosen list scroll position: the first visible item and its offset.
public final class ScrollAction {
    public final int position;
    public final int offset;

    public ScrollAction(int position, int offset) {
        this.position = position;
        this.offset = offset;
    }
}
