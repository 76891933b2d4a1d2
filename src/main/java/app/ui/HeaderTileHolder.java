/*
 * Fixes the icon sizing at UNSCALED and passes the host, view and clickability on unchanged.
 */
package app.ui;

import android.view.View;

// Text-only tile: section headers, sheet headers and buttons, empty states.
public class HeaderTileHolder extends HeaderTextHolder {
    public HeaderTileHolder(TileHost host, View itemView, boolean clickable) {
        super(host, itemView, IconSizeType.UNSCALED, clickable);
    }
}
