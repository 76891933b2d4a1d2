/*
 * Starts activities through ContextCompat with launch options derived from a view.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

// AndroidX ContextCompat.startActivity.
public final class ActivityStarter {
    private ActivityStarter() {
    }

    /**
     * Non-activity contexts get FLAG_ACTIVITY_NEW_TASK before the start; the options come from
     * LaunchOptions.fromView for the given view.
     */
    public static void startActivity(Context context, Intent intent, android.view.View view) { if (!(context instanceof android.app.Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); start(context, intent, LaunchOptions.fromView(context, view)); } // opens from the view

    public static void start(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }
}
