/*
 * Static wrapper that resolves a drawable resource for the context's theme through ContextCompat.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

// AndroidX ContextCompat.getDrawable.
public final class DrawableLoader {
    private DrawableLoader() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return androidx.core.content.ContextCompat.getDrawable(context, resId);
    }
}
