/*
 * Pairs a hue in degrees with its display label. Both values are fixed at construction.
 */
package app.ui;

// A named hue (degrees) of the preset theme colors.
public class HueRange {
    public final double hue;
    public final String label;

    public HueRange(double hue, String label) {
        this.hue = hue;
        this.label = label;
    }
}
