/*
 * A static helper that sets a view's insets animation callback through ViewCompat; setting a new
 * callback replaces the earlier one, and null removes it.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsAnimationCompat;

public final class InsetsAnimations {
    private InsetsAnimations() {}

    public static void setCallback(View view, WindowInsetsAnimationCompat.Callback callback) {
        ViewCompat.setWindowInsetsAnimationCallback(view, callback);
    }
}
