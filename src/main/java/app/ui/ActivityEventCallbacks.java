/*
 * Drives the lifecycle of every LifecycleOwner activity from application-level callbacks instead
 * of from the activity itself. Start-side events are sent in the post callbacks, so observers see
 * an activity whose own onCreate, onStart or onResume has finished. Stop-side events are sent in
 * the pre callbacks, so observers react before the activity's own teardown runs. The plain
 * callbacks stay empty; they are implemented only because the interface requires them.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

// API 29+ activity callbacks that move a LifecycleOwner activity's lifecycle (as AndroidX's
// ReportFragment does): ON_CREATE/START/RESUME after the activity's own call, ON_PAUSE/STOP/DESTROY before it.
public final class ActivityEventCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Only a LifecycleRegistry can be moved from outside. An activity that is not a
     * LifecycleOwner, or whose lifecycle is some other Lifecycle, is left alone.
     */
    static void dispatch(Activity activity, Lifecycle.Event event) {
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * The pre and post callbacks exist only from API 29, so on older releases these methods are
     * never called.
     */
    @Override
    public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
        dispatch(activity, Lifecycle.Event.ON_CREATE);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        dispatch(activity, Lifecycle.Event.ON_START);
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        dispatch(activity, Lifecycle.Event.ON_RESUME);
    }

    @Override
    public void onActivityPrePaused(Activity activity) {
        dispatch(activity, Lifecycle.Event.ON_PAUSE);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityPreStopped(Activity activity) {
        dispatch(activity, Lifecycle.Event.ON_STOP);
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityPreDestroyed(Activity activity) {
        dispatch(activity, Lifecycle.Event.ON_DESTROY);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
