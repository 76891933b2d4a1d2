/*
 * Four constants; APP_COLORS and THEME_COLORS here are distinct from AnyconGroup's values of the
 * same name.
 */
package app.ui;

// Colour palettes of the generated (anycon) icons.
public enum AnyconPalette {
    APP_COLORS,
    CORAL,
    OPAL,
    THEME_COLORS
}
