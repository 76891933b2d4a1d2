/*
 * Inflates the default home tile layout as a launcher-screen-sized tile. Only when actions are
 * given does a long press send ACTION_MENU for this holder.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// Item tile (icon and label); a long press offers the tile actions when there are any.
public class ItemTileHolder extends DefaultTileHolder {
    public static final int ACTION_MENU = 0;
    public final TileActions actions;

    public ItemTileHolder(TileHost host, RecyclerView parent, TileActions actions) {
        super(host, PackageInfoHelper.inflate(parent, R.layout.home_tile_default), IconSizeType.LAUNCHER_SCREEN, true);
        this.actions = actions;
        if (actions != null) {
            itemView.setOnLongClickListener(v -> {
                actions.onTileAction(this, ACTION_MENU);
                // Returning true consumes the long press, so no click is delivered after it.
                return true;
            });
        }
    }
}
