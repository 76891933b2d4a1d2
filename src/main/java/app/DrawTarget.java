/*
 * Pairs a canvas with the paint shared by an icon's layers.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

// A layer being drawn on an icon canvas: a region of a texture bitmap is drawn over the whole canvas
// with the shared paint.
public final class DrawTarget {
    public final Canvas canvas;
    public final PaintHolder paintHolder;

    public DrawTarget(Canvas canvas, PaintHolder paintHolder) {
        this.canvas = canvas;
        this.paintHolder = paintHolder;
    }

    // Draws the source region of bitmap scaled to the canvas; filter smooths the scaling.
    public void draw(Bitmap bitmap, Rect source, boolean filter) {
        // Set on the shared paint, so the flag stays for the next layer drawn with it.
        paintHolder.paint.setFilterBitmap(filter);
        // A new destination rectangle on each call spans the whole canvas; a null source draws the
        // whole bitmap, and a different aspect ratio stretches it.
        canvas.drawBitmap(bitmap, source, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), paintHolder.paint);
    }
}
