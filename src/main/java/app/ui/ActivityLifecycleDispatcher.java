/*
 * Forwards one activity lifecycle event to the host's callbacks listener as a timed task. The
 * constructor records an event code, the owning adapter and the activity, and passes the adapter's
 * host up to TimedTask. When the task runs, execute turns the code into the matching listener
 * call, passing a new ActivityReference and the task's inherited createdAtElapsed time. Code 0
 * means started, 1 resumed, 2 paused, 3 stopped, and any other value destroyed.
 */
package app.ui;

import android.app.Activity;

/** @noinspection ALL*/
public final class ActivityLifecycleDispatcher extends TimedTask {
    public final int eventType;
    public final LifecycleCallbacksAdapter owner;
    public final Activity activity;

    /**
     * The owner's host (the task runner) is handed up.
     */
    public ActivityLifecycleDispatcher(LifecycleCallbacksAdapter owner, Activity activity, int i) {
        super(owner.host, true);
        this.eventType = i;
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        int i = this.eventType;
        Activity activity = this.activity;
        LifecycleCallbacksAdapter owner = this.owner;
        // Any code outside 0 to 3, such as 4 or -1, falls through to the destroyed callback.
        switch (i) {
            case 0: {
                // The listener is read from the host each time the task runs, not captured in the
                // constructor, so whichever listener the host holds at run time gets the event.
                ActivityLifecycleListener service = owner.host.callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityStarted(new ActivityReference(activity), this.createdAtElapsed);
                return;
            }
            case 1: {
                ActivityLifecycleListener service = owner.host.callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityResumed(new ActivityReference(activity), this.createdAtElapsed);
                return;
            }
            case 2: {
                ActivityLifecycleListener service = owner.host.callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityPaused(new ActivityReference(activity), this.createdAtElapsed);
                return;
            }
            case 3: {
                ActivityLifecycleListener service = owner.host.callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityStopped(new ActivityReference(activity), this.createdAtElapsed);
                return;
            }
            default: {
                ActivityLifecycleListener service = owner.host.callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityDestroyed(new ActivityReference(activity), this.createdAtElapsed);
                return;
            }
        }
    }
}
