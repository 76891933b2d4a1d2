/*
 * Static lookup of the icon shape to draw with, with no state of its own; the class cannot be
 * instantiated, and the package name does not change the result.
 */
package app.ui;

import android.graphics.Path;

// The icon shapes: the shape an app's icon is drawn in.
public final class IconShapes {
    private IconShapes() {
    }

    // The shape for packageName: the chosen shape (a Path) applies to every package; null draws the icon unshaped.
    public static Path forPackage(Object iconShape, String packageName) {
        // An instanceof check rather than a plain cast, so a setting holding some other type
        // yields null instead of throwing ClassCastException.
        return iconShape instanceof Path ? (Path) iconShape : null;
    }
}
