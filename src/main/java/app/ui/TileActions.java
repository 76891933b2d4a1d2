/*
 * A single callback taking the tile's holder and an int action code, so one implementation can
 * serve every tile.
 */
package app.ui;

// Per-tile actions (remove, configure...) offered by item and widget tiles.
public interface TileActions {
    void onTileAction(TileHolder holder, int action);
}
