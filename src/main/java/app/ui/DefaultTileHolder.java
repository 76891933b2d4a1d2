/*
 * A header tile holder that also finds its icon view. The boolean constructor picks the icon size
 * type and calls the main constructor.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

// Icon and header tile.
public class DefaultTileHolder extends HeaderTextHolder {
    public final ImageView iconView;

    public DefaultTileHolder(TileHost host, View itemView, IconSizeType iconSizeType, boolean clickable) {
        super(host, itemView, iconSizeType, clickable);
        // The layout must contain R.id.icon_image_view as an ImageView. If the id is absent,
        // iconView is null; a view of another type throws ClassCastException.
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
    }

    // launcherSized: the icon takes the launcher screen's icon size, else the layout's own.
    public DefaultTileHolder(TileHost host, View itemView, boolean launcherSized, boolean clickable) {
        this(host, itemView, launcherSized ? IconSizeType.LAUNCHER_SCREEN : IconSizeType.UNSCALED, clickable);
    }
}
