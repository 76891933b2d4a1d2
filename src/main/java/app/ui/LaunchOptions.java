/*
 * Builds the options bundle used when starting an activity from the launcher, choosing the
 * animation by whether a source view is known.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

// Activity launch options that reveal the started activity from the clicked view.
public final class LaunchOptions {
    private LaunchOptions() {
    }

    public static Bundle fromView(Context context, View view) {
        ActivityOptions options;
        if (view != null) {
            // The reveal starts from the whole view, from its top-left corner at full width and
            // height; with no view, only plain options are made.
            options = ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight());
        } else {
            options = ActivityOptions.makeBasic();
        }
        if (Build.VERSION.SDK_INT >= 34) {
            // lets a pending intent started by the launcher open its activity from the background
            options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        return options.toBundle();
    }
}
