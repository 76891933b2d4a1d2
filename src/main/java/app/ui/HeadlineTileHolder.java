/*
 * A header tile that adds extra space above and below its text once, when the holder is created.
 */
package app.ui;

import android.view.View;

// Large headline tile; verticalPaddingDp is added above and below its text.
public class HeadlineTileHolder extends HeaderTextHolder {
    public final int verticalPaddingDp;

    public HeadlineTileHolder(TileHost host, View itemView, boolean clickable, int verticalPaddingDp) {
        super(host, itemView, IconSizeType.UNSCALED, clickable);
        this.verticalPaddingDp = verticalPaddingDp;
        int padding = dp(verticalPaddingDp);
        // The padding is added to the layout's own padding rather than replacing it. For example,
        // a top padding of 4 px plus a converted 12 px gives 16 px.
        itemView.setPadding(itemView.getPaddingLeft(), itemView.getPaddingTop() + padding,
                itemView.getPaddingRight(), itemView.getPaddingBottom() + padding);
    }
}
