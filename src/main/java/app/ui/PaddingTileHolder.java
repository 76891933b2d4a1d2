/*
 * A tile holder over a bare Space that fills the row's width at a fixed dp(16) height and draws
 * nothing.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

// Empty spacer tile, built in code.
public class PaddingTileHolder extends TileHolder {
    public PaddingTileHolder(TileHost host, RecyclerView parent) {
        super(host, new Space(parent.getContext()), false);
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(16)));
    }
}
