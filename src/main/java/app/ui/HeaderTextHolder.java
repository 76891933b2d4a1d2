/*
 * A tile holder that finds its header text view once, at construction, and keeps the icon sizing
 * it was given.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

// Tile with a header text; iconSizeType tells how its icon, if any, is sized.
public class HeaderTextHolder extends TileHolder {
    public final TextView headerTextView;
    public final IconSizeType iconSizeType;

    public HeaderTextHolder(TileHost host, View itemView, IconSizeType iconSizeType, boolean clickable) {
        super(host, itemView, clickable);
        this.iconSizeType = iconSizeType;
        // Found once here. If the layout has no header_text_view, findViewById returns null and
        // the field stays null.
        this.headerTextView = (TextView) itemView.findViewById(R.id.header_text_view);
    }
}
