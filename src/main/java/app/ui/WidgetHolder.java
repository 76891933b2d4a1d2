/*
 * A tile built on a FrameLayout made in code rather than inflated; container is that same item
 * view, cast back to its type.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

// Tile that shows an app widget's host view, built in code.
public class WidgetHolder extends TileHolder {
    public final FrameLayout container;
    public final LayoutInflater inflater;

    public WidgetHolder(TileHost host, RecyclerView parent) {
        super(host, new FrameLayout(parent.getContext()), false);
        this.container = (FrameLayout) itemView;
        this.inflater = LayoutInflater.from(parent.getContext());
        // Full width with wrap-content height, so the row grows to the height of whatever the
        // container holds.
        container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
