/*
 * Static helpers: a colour adjusted for contrast, a bounds check on a byte range, and the pixel
 * size of a drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/** Icon size helpers. */
public class IconSizer {
    public static int adjustColor(int color, int background, double minContrast) { return ColorContrast.adjust(color, background, minContrast); } // readable on background

    /**
     * With size 10, offset 8 and byteCount 3 only 2 bytes remain, so it throws; OR-ing offset and
     * byteCount gives a negative value when either is negative, which catches both cases in one
     * test.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) { if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount); } // okio's bounds check

    // A drawable's size in px: the larger intrinsic side (0 when it has none).
    public static int size(Drawable drawable) {
        // Drawables without an intrinsic size report -1 on both sides, and the outer max turns
        // that into 0.
        return Math.max(0, Math.max(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
    }
}
