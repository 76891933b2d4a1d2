/*
 * Static pass-through to ViewCompat; the result is View.LAYOUT_DIRECTION_LTR or
 * View.LAYOUT_DIRECTION_RTL.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Layout direction of a view (AndroidX ViewCompat). */
public final class LayoutDirectionHelper {
    private LayoutDirectionHelper() {
    }

    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
