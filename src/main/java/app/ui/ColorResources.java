/*
 * Resolves a color resource through ContextCompat, which applies the context's theme.
 */
package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class ColorResources {
    private ColorResources() {}

    public static int get(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
