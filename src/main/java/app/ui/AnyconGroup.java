/*
 * Two constants in declaration order: APP_COLORS first, THEME_COLORS second.
 */
package app.ui;

// Colour sources of the generated (anycon) icons: the apps' own colours or the theme's.
public enum AnyconGroup {
    APP_COLORS,
    THEME_COLORS
}
