/*
 * ShadeChoiceAction falls back to VIVID when no shade has been chosen yet.
 */
package app.ui;

// The shade of the Material You icon style: light, vivid or dark tones of the theme colour.
public enum ShadeVariant {
    LIGHT, VIVID, DARK
}
