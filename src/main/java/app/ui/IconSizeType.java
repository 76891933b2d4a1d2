/*
 * Callers map these constants by ordinal, so reordering or inserting a constant changes the size
 * each place gets.
 */
package app.ui;

// Where an icon is shown; IconSizeManager.applyIconSize maps the ordinal to a size
// (UNSCALED keeps the layout's size, then large, medium, small).
public enum IconSizeType {
    UNSCALED,
    LAUNCHER_SCREEN,
    SEARCH,
    POPUP
}
