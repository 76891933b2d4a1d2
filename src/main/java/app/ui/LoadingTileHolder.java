/*
 * Adds nothing to TileHolder and passes false for the flag the base constructor takes.
 */
package app.ui;

import android.view.View;

// Tile shown while content loads.
public class LoadingTileHolder extends TileHolder {
    public LoadingTileHolder(TileHost host, View itemView) {
        super(host, itemView, false);
    }
}
