/*
 * Static readers of the current night mode and of dimension resources, all going through the
 * context's current configuration and resources.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;

public final class UiUtils {
    private UiUtils() {}

    public static boolean isDarkMode(Context context) {
        // The mask keeps only the night bits of uiMode, so a value of "not night" or "undefined"
        // counts as light.
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    // Dark icons on the system bars go with a light theme.
    public static boolean useLightSystemBars(Context context) {
        return !isDarkMode(context);
    }

    public static int pixelSize(Context context, int dimenRes) {
        // Rounds to whole pixels, and a non-zero size is at least 1; for example, 10.6px gives 11.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public static int pixelOffset(Context context, int dimenRes) {
        // Truncates instead of rounding, so 10.6px gives 10.
        return context.getResources().getDimensionPixelOffset(dimenRes);
    }

    public static float dimension(Context context, int dimenRes) {
        // The unrounded pixel value as a float.
        return context.getResources().getDimension(dimenRes);
    }

    public static float dimensionValue(Context context, int dimenRes) {
        // Same call as dimension; the result is also unrounded.
        return context.getResources().getDimension(dimenRes);
    }
}
