/*
 * Finds the icon, header and content views of a popup layout once by id, and applies the popup
 * icon size on construction.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

public final class PopupViewHolder {
    public final ImageView iconImageView;
    public final TextView headerTextView;
    public final TextView contentTextView;

    public PopupViewHolder(CacheInvalidator sizeManager, View contentView) {
        iconImageView = (ImageView) contentView.findViewById(R.id.icon_image_view);
        headerTextView = (TextView) contentView.findViewById(R.id.header_text_view);
        contentTextView = (TextView) contentView.findViewById(R.id.content_text_view);

        IconSizeType sizeType = IconSizeType.POPUP;
        ((IconSizeManager) sizeManager).applyIconSize(iconImageView, sizeType);
    }
}
