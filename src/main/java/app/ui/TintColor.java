/*
 * Immutable holder of one packed ARGB int.
 */
package app.ui;

/** A tint color (ARGB). */
public final class TintColor {
    public final int color;

    public TintColor(int color) {
        this.color = color;
    }
}
