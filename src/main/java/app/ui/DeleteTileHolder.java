/*
 * Creates its own ImageView as the tile's item view, so no layout is inflated, and sizes it to the
 * row.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

// Tile with a delete icon, built in code; clicking it asks the host to delete.
public class DeleteTileHolder extends TileHolder {
    public final ImageView imageView;

    public DeleteTileHolder(TileHost host, RecyclerView parent, Drawable deleteIcon) {
        // The view is built before super is called, so itemView is that ImageView and the cast
        // below always succeeds.
        super(host, new ImageView(parent.getContext()), true);
        this.imageView = (ImageView) itemView;
        // The tile is full width and 48dp high through dp; the icon is centered and not scaled.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageDrawable(deleteIcon);
    }
}
