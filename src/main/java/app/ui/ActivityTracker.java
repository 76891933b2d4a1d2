/*
 * Registered for activity callbacks, it records the most recently resumed activity in a weak
 * reference, so a tracked activity can still be collected, and clears it on pause. fetch reads
 * that reference and reports a failure rather than handing out a missing or finishing activity.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.ResultKt;

// Follows which activity of the app is resumed; fetch gives it, or a failure while none is.
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public WeakReference<Activity> resumed = new WeakReference<>(null);

    // The resumed activity, or a failed result (Kotlin Result's failure form) if there is none.
    public static Object fetch(ActivityTracker tracker, ResultListener2 continuation) {
        Activity activity = tracker.resumed.get();
        // A finishing activity counts as absent, even while it is still resumed.
        if (activity == null || activity.isFinishing()) {
            return ResultKt.createFailure(new IllegalStateException("No resumed activity"));
        }
        return activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the tracked activity clears the reference; a pause of some other activity leaves a
        // newer resumed one in place.
        if (resumed.get() == activity) {
            resumed = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
