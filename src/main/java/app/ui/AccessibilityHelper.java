/*
 * Static accessibility helpers; the private constructor keeps the class from being instantiated.
 */
package app.ui;

import android.view.View;

import androidx.core.view.ViewCompat;

// Accessibility helpers.
public final class AccessibilityHelper {
    private AccessibilityHelper() {
    }

    // Reports the view to accessibility services as a heading.
    public static void markHeading(View view) {
        // ViewCompat also covers API levels older than the platform's own heading call.
        ViewCompat.setAccessibilityHeading(view, true);
    }
}
