/*
 * Sets up the tile once in its constructor: the container is padded equally on all four sides by
 * the pixel value dp gives for paddingDp.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;

import dralalio.launcher.R;

// Widget tile from a layout: the widget goes in widget_container, padded by paddingDp; a long press offers the tile actions.
public class WidgetTileHolder extends TileHolder {
    public final FrameLayout container;
    public final TileActions actions;
    public final int paddingDp;

    public WidgetTileHolder(TileHost host, View itemView, TileActions actions, boolean clickable, int paddingDp) {
        super(host, itemView, clickable);
        this.actions = actions;
        this.paddingDp = paddingDp;
        this.container = (FrameLayout) itemView.findViewById(R.id.widget_container);
        int padding = dp(paddingDp);
        container.setPadding(padding, padding, padding, padding);
        if (actions != null) {
            // Only tiles with actions get a long-press handler; returning true consumes the press,
            // so no click follows it.
            itemView.setOnLongClickListener(v -> {
                actions.onTileAction(this, ItemTileHolder.ACTION_MENU);
                return true;
            });
        }
    }
}
