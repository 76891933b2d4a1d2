/*
 * Observes the notifications LiveData with the attached activity as lifecycle owner. On each
 * change it looks up that activity's app grid and refreshes its whole adapter.
 */
package app.ui;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

// Rebinds home's app list when the notifications change, while an activity is attached.
public final class BadgeManagerImpl implements BadgeManager {
    public final NotificationsRepository notifications;
    /**
     * Weak, so a destroyed activity can be collected; a cleared reference makes the observer do
     * nothing.
     */
    public WeakReference<Activity> activity = new WeakReference<>(null);

    public BadgeManagerImpl(NotificationsRepository notifications) {
        this.notifications = notifications;
    }

    public final void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
        // An activity that is not a LifecycleOwner is still stored but gets no observer.
        if (activity instanceof LifecycleOwner) {
            notifications.changes.observe((LifecycleOwner) activity, items -> {
                Activity current = this.activity.get();
                AppGrid grid = current != null ? HomeComponents.of(current).appGrid : null;
                if (grid != null) {
                    grid.adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
