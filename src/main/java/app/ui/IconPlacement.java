/*
 * sizeRes is a dimension resource id, not a pixel size; LAUNCHER_SCREEN is the only placement.
 */
package app.ui;

import dralalio.launcher.R;

// Where an icon is shown, which decides the size it is drawn at.
public enum IconPlacement {
    LAUNCHER_SCREEN(R.dimen.home_icon_size);

    public final int sizeRes;

    IconPlacement(int sizeRes) {
        this.sizeRes = sizeRes;
    }
}
