/*
 * Per-activity registry: of returns the same instance for the same activity and creates an empty
 * one on first request. The map holds activities weakly, so an entry goes once its activity is
 * collected. Access is synchronized on the class, and appGrid stays null until something sets it.
 */
package app.ui;

import android.app.Activity;

import java.util.WeakHashMap;

// The home screen parts an activity built, for code that only holds the activity.
public final class HomeComponents {
    private static final WeakHashMap<Activity, HomeComponents> byActivity = new WeakHashMap<>();

    public AppGrid appGrid;

    public static synchronized HomeComponents of(Activity activity) {
        HomeComponents components = byActivity.get(activity);
        if (components == null) {
            components = new HomeComponents();
            byActivity.put(activity, components);
        }
        return components;
    }
}
