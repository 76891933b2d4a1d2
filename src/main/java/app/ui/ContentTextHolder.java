/*
 * View holder that adds a content text view, found by id in the item view, to what
 * HeaderTextHolder provides. Its toString returns a fixed string that hides both texts.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public class ContentTextHolder extends HeaderTextHolder {
    public final TextView contentTextView;

    public ContentTextHolder(TileHost widget, View itemView, IconSizeType iconSizeType, boolean browsable) {
        super(widget, itemView, iconSizeType, browsable);
        // The layout must contain content_text_view for this field to refer to a view.
        this.contentTextView = (TextView) itemView.findViewById(R.id.content_text_view);
    }

    @Override
    public String toString() {
        this.headerTextView.getText();
        this.contentTextView.getText();
        // The string is fixed, so the getText calls above have no effect on what is returned.
        return "Stvh(ht=***, ct=***)";
    }
}
