/*
 * Immutable value holding the four edge insets. A change means building a new instance.
 */
package app.ui;

// Insets of the host window, in pixels.
public final class HostInsets {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public HostInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
