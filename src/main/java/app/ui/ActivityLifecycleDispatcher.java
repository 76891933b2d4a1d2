package app.ui;

import android.app.Activity;

/** @noinspection ALL*/
public final class ActivityLifecycleDispatcher extends ServiceCall {
    public final int eventType;
    public final LifecycleCallbacksAdapter owner;
    public final Activity activity;

    /**
     * Fields are assigned before the super call, which relies on flexible constructor bodies; the
     * owner's host is cast to LifecycleHost and handed up.
     */
    public ActivityLifecycleDispatcher(LifecycleCallbacksAdapter owner, Activity activity, int i) {
        this.eventType = i;
        this.owner = owner;
        this.activity = activity;
        super((LifecycleHost) owner.host, true);
    }

    @Override
    public final void dispatchLifecycle() {
        int i = this.eventType;
        Activity activity = this.activity;
        LifecycleCallbacksAdapter owner = this.owner;
        switch (i) {
            case 0: {
                // The listener is read from the host at dispatch time, not at construction, so it
                // must be set by the time this runs.
                ActivityLifecycleListener service = ((LifecycleHost) owner.host).callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityStarted(new ActivityReference(activity), this.host);
                return;
            }
            case 1: {
                ActivityLifecycleListener service = ((LifecycleHost) owner.host).callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityResumed(new ActivityReference(activity), this.host);
                return;
            }
            case 2: {
                ActivityLifecycleListener service = ((LifecycleHost) owner.host).callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityPaused(new ActivityReference(activity), this.host);
                return;
            }
            case 3: {
                ActivityLifecycleListener service = ((LifecycleHost) owner.host).callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityStopped(new ActivityReference(activity), this.host);
                return;
            }
            // Any unrecognised eventType, including negatives, falls through to
            // onActivityDestroyed.
            default: {
                ActivityLifecycleListener service = ((LifecycleHost) owner.host).callbacks;
                ContextUtils.checkNotNull(service);
                service.onActivityDestroyed(new ActivityReference(activity), this.host);
                return;
            }
        }
    }
}
