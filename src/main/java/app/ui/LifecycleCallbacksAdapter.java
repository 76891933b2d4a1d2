/*
 * Turns five activity callbacks into queued tasks: each one builds an ActivityLifecycleDispatcher
 * holding this adapter, the activity and an event code, and submits it to host. No listener work
 * runs inside the callback itself. The creation and state-saving callbacks do nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

// Application activity callbacks that queue each start/resume/pause/stop/destroy on the runner,
// which hands it to its ActivityLifecycleListener.
public final class LifecycleCallbacksAdapter implements Application.ActivityLifecycleCallbacks {
    public final TaskRunner2 host;

    public LifecycleCallbacksAdapter(TaskRunner2 host) {
        this.host = host;
    }

    /**
     * Left empty, so creation never reaches the runner or the listener.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Event codes run 0 to 4 in callback order: started, resumed, paused, stopped, destroyed.
        host.submit(new ActivityLifecycleDispatcher(this, activity, 0));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        host.submit(new ActivityLifecycleDispatcher(this, activity, 1));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        host.submit(new ActivityLifecycleDispatcher(this, activity, 2));
    }

    @Override
    public void onActivityStopped(Activity activity) {
        host.submit(new ActivityLifecycleDispatcher(this, activity, 3));
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        host.submit(new ActivityLifecycleDispatcher(this, activity, 4));
    }
}
