package app.ui;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

// Redraws the home screen when notification counts change, while an activity is attached.
public final class BadgeManagerImpl implements BadgeManager {
    public final NotificationsRepository notifications;
    public WeakReference<Activity> activity = new WeakReference<>(null);

    public BadgeManagerImpl(NotificationsRepository notifications) {
        this.notifications = notifications;
    }

    public final void attach(Activity activity) {
        this.activity = new WeakReference<>(activity);
        if (activity instanceof LifecycleOwner) {
            notifications.changes.observe((LifecycleOwner) activity, counts -> {
                Activity current = this.activity.get();
                if (current != null) {
                    current.getWindow().getDecorView().invalidate();
                }
            });
        }
    }
}
