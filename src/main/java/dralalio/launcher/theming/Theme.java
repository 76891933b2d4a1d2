/*
 * A single accessor that gives views the colours to tint with.
 */
package dralalio.launcher.theming;

import app.ui.ThemeColors;

// A theme as the views read it: the colours to tint with.
public interface Theme {
    ThemeColors getColors();
}
