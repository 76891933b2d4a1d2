/*
 * Wraps one activity, fixed at construction.
 */
package app.ui;

import android.app.Activity;

// The activity a lifecycle event is about, as handed to an ActivityLifecycleListener.
public final class ActivityReference {
    public final Activity activity;

    public ActivityReference(Activity activity) {
        this.activity = activity;
    }
}
