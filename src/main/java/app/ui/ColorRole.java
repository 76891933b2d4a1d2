/*
 * Plain constants with no data; ordinal follows declaration order from W11 to W17.
 */
package app.ui;

// Numbered color roles a generated wallpaper or icon paints its strokes with.
public enum ColorRole {
    W11, W12, W13, W14, W15, W16, W17
}
