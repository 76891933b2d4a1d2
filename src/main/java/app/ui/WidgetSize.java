/*
 * Set once through the constructor; all three fields are final, so a changed size means a new
 * WidgetSize.
 */
package app.ui;

// Size limits of a placed widget, in pixels: the provider's minimum height, the minimum width and the allowed heights.
public final class WidgetSize {
    public final int minHeight;
    public final int minWidth;
    public final SizeRange heightRange;

    public WidgetSize(int minHeight, int minWidth, SizeRange heightRange) {
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.heightRange = heightRange;
    }
}
