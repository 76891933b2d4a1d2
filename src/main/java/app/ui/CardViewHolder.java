/*
 * Finds the child views of a notification card once, when the holder is made, so binding a row
 * does no view lookups. imageView is the icon_image_view and iconView the banner_image_view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

// Holder of a notification card in an app's pop-up: title, subtitle, app icon, text, big text,
// banner picture, message lines and the action chips.
public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView imageView;
    public final TextView contentView;
    public final TextView bigTextView;
    public final ImageView iconView;
    public final ViewGroup messages;
    public final ViewGroup chips;

    public CardViewHolder(View view) {
        super(view);
        this.root = view;
        // A missing id gives a null field. A view of another type under that id makes the cast
        // throw ClassCastException when the holder is created.
        this.titleView = (TextView) view.findViewById(R.id.header_text_view);
        this.subtitleView = (TextView) view.findViewById(R.id.subtitle_text_view);
        this.imageView = (ImageView) view.findViewById(R.id.icon_image_view);
        this.contentView = (TextView) view.findViewById(R.id.content_text_view);
        this.bigTextView = (TextView) view.findViewById(R.id.big_text_view);
        this.iconView = (ImageView) view.findViewById(R.id.banner_image_view);
        this.messages = (ViewGroup) view.findViewById(R.id.messages_container);
        this.chips = (ViewGroup) view.findViewById(R.id.chips_container);
    }
}
