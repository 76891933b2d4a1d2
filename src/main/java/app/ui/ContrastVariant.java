/*
 * Three constants in a fixed order, with ordinals 0, 1 and 2.
 */
package app.ui;

// The contrast of the gradient icon style: the app's gradient, or a light or dark plate.
public enum ContrastVariant {
    DEFAULT, LIGHT, DARK
}
