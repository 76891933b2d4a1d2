/*
 * A RecyclerView holder that keeps its host and, only when clickable, routes the item view's click
 * and long click to the host, passing itself.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Holder of one tile in a tile list; a clickable tile reports clicks and long clicks to its host.
public class TileHolder extends RecyclerView.ViewHolder {
    public final TileHost host;
    public final boolean clickable;

    public TileHolder(TileHost host, View itemView, boolean clickable) {
        super(itemView);
        this.host = host;
        this.clickable = clickable;
        // A non-clickable tile sets no listeners, so the item view's existing listeners stay as
        // they are.
        if (clickable) {
            itemView.setOnClickListener(v -> host.onTileClick(this));
            // The host's boolean answer decides whether the long click is consumed; false lets the
            // view go on with its normal handling.
            itemView.setOnLongClickListener(v -> host.onTileLongClick(this));
        }
    }

    // Dips to pixels for the tile's context.
    public final int dp(float value) {
        // Rounds to the nearest pixel: 8 dp at density 2.75 gives round(22.0) = 22, and 3 dp gives
        // round(8.25) = 8.
        return Math.round(value * itemView.getResources().getDisplayMetrics().density);
    }
}
