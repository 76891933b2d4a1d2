/*
 * Ordinals follow declaration order, so THIN is 0 and BOLD is 1.
 */
package app.ui;

// The line thickness of the Material You icon style.
public enum LineThickness {
    THIN, BOLD
}
