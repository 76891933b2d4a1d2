/*
 * A null view gives null options. Otherwise the reveal starts at the view's top-left corner with
 * its full width and height, which are 0 before the view is laid out.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

// Launch options for starting an activity from a view: the activity grows out of the view's bounds.
public final class BundleUtils {
    private BundleUtils() {
    }

    public static Bundle create(Context context, View view) {
        if (view == null) {
            return null;
        }
        return ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
    }
}
