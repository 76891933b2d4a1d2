/*
 * A pair of callbacks for tile holders: a plain click returns nothing, while a long click returns
 * whether it was consumed.
 */
package app.ui;

// The list that hosts tiles (also FeedWidget in ContentTextHolder's terms): tiles report clicks to it.
public interface TileHost {
    void onTileClick(TileHolder holder);

    boolean onTileLongClick(TileHolder holder);
}
