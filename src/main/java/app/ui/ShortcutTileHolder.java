/*
 * Shortcut tiles reuse the default home tile layout inflated into the parent list, with
 * launcher-screen icon sizing, through DefaultTileHolder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// App shortcut tile (icon and label).
public class ShortcutTileHolder extends DefaultTileHolder {
    public ShortcutTileHolder(TileHost host, RecyclerView parent) {
        super(host, PackageInfoHelper.inflate(parent, R.layout.home_tile_default), IconSizeType.LAUNCHER_SCREEN, true);
    }
}
