/*
 * Holds the host's height, insets, gesture insets and list offset. Unlike HostInsets, every field
 * is mutable and may be reassigned in place.
 */
package app.ui;

// Layout facts of the list host that the fast scroller places its bar by.
public class HostLayout {
    public int height;
    public HostInsets insets;
    public HostInsets gestureInsets;
    public int listOffset;

    public HostLayout(int height, HostInsets insets, HostInsets gestureInsets, int listOffset) {
        this.height = height;
        this.insets = insets;
        this.gestureInsets = gestureInsets;
        this.listOffset = listOffset;
    }
}
