/*
 * Builds a tile's TextView in code instead of inflating a layout, and styles it as a full-width
 * row. The primary flag only changes the typeface.
 */
package app.ui;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

// Text button tile, built in code; a primary action is shown in bold.
public class ActionTileHolder extends TileHolder {
    public final TextView textView;
    public final boolean primary;

    public ActionTileHolder(TileHost host, RecyclerView parent, boolean primary) {
        super(host, new TextView(parent.getContext()), true);
        this.primary = primary;
        this.textView = (TextView) itemView;
        // RecyclerView children need RecyclerView.LayoutParams: full width, with the height taken
        // from the text.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        // The height never drops below dp(48), even for one short line.
        textView.setMinHeight(dp(48));
        textView.setPadding(dp(16), 0, dp(16), 0);
        if (primary) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }
}
