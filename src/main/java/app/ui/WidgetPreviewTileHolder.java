/*
 * Builds on HeaderTextHolder with icons left unscaled and looks up preview_image_view once, so
 * binding code reuses previewView instead of searching again.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

// Tile showing a widget's name and preview image.
public class WidgetPreviewTileHolder extends HeaderTextHolder {
    public final ImageView previewView;

    public WidgetPreviewTileHolder(TileHost host, View itemView) {
        super(host, itemView, IconSizeType.UNSCALED, true);
        this.previewView = (ImageView) itemView.findViewById(R.id.preview_image_view);
    }
}
