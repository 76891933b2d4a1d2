/*
 * One anti-aliased paint; changes made by one layer carry over to the next.
 */
package app;

import android.graphics.Paint;

// The paint shared by the layers of one icon drawing.
public final class PaintHolder {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
}
