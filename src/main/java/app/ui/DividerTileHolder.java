/*
 * Uses a plain View as the tile and styles it as a thin, full-width, translucent grey line with
 * margins.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

// One-line divider tile, built in code.
public class DividerTileHolder extends TileHolder {
    public DividerTileHolder(TileHost host, RecyclerView parent) {
        super(host, new View(parent.getContext()), false);
        // Math.max keeps the line at least one pixel high even when dp(1) yields zero.
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(1)));
        params.setMargins(dp(16), dp(8), dp(16), dp(8));
        itemView.setLayoutParams(params);
        itemView.setBackgroundColor(0x1f808080);
    }
}
