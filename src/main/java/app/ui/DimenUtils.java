/*
 * Reads a dimension resource in pixels, scaled for the context's display metrics.
 */
package app.ui;

import android.content.Context;

// Dimension resources read from a context.
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float getDimension(Context context, int resId) {
        return context.getResources().getDimension(resId);
    }
}
