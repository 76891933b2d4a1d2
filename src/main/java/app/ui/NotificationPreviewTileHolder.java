/*
 * Holds the views of a notification preview tile and sets the content text's start indent once, at
 * construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

// Tile previewing a notification: icon, title and text; the text is indented by textIndentDp.
public class NotificationPreviewTileHolder extends HeaderTextHolder {
    public final ImageView iconView;
    public final TextView contentTextView;
    public final boolean inPopup;
    public final int textIndentDp;

    public NotificationPreviewTileHolder(TileHost host, View itemView, boolean inPopup, IconSizeType iconSizeType,
            boolean clickable, int textIndentDp) {
        super(host, itemView, iconSizeType, clickable);
        this.inPopup = inPopup;
        this.textIndentDp = textIndentDp;
        this.iconView = (ImageView) itemView.findViewById(R.id.icon_image_view);
        this.contentTextView = (TextView) itemView.findViewById(R.id.content_text_view);
        // Only the start padding changes; top, end and bottom keep the layout's values. The
        // padding is relative, so in right-to-left layouts the indent is on the right. With
        // textIndentDp 16 the start padding becomes dp(16).
        contentTextView.setPaddingRelative(dp(textIndentDp), contentTextView.getPaddingTop(),
                contentTextView.getPaddingEnd(), contentTextView.getPaddingBottom());
    }
}
