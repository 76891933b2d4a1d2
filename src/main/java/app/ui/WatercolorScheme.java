/*
 * Chooses where watercolor icons take their colours from.
 */
package app.ui;

// The colours of the watercolor icon style: each app's own colours or the theme colour.
public enum WatercolorScheme {
    APP_COLORS, THEMED
}
