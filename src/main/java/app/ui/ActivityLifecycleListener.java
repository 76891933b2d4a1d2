/*
 * Each callback names the activity and an elapsedRealtime timestamp, so the gap between two events
 * can be measured by subtraction.
 */
package app.ui;

// Told of an activity's lifecycle events, with the elapsed time (since boot) the event was seen at.
public interface ActivityLifecycleListener {
    void onActivityStarted(ActivityReference activity, long elapsedRealtime);

    void onActivityResumed(ActivityReference activity, long elapsedRealtime);

    void onActivityPaused(ActivityReference activity, long elapsedRealtime);

    void onActivityStopped(ActivityReference activity, long elapsedRealtime);

    void onActivityDestroyed(ActivityReference activity, long elapsedRealtime);
}
