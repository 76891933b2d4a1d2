/*
 * Waits for a view to attach to a window, then reads the window token from the activity's window
 * attributes and passes it and the activity to the owner. The activity is held only weakly. The
 * listener acts once, on the first attach.
 */
package app.ui;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;

public final class WindowTokenListener implements View.OnAttachStateChangeListener {
    public final DialogOwner owner;
    public final WeakReference activityRef;

    public WindowTokenListener(final DialogOwner owner, Activity activity) {
        this.owner = owner;
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        // Removing the listener first makes it one-shot, even when no token is found and nothing
        // is reported.
        view.removeOnAttachStateChangeListener(this);
        final Activity activity = (Activity) this.activityRef.get();
        IBinder token = null;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attrs = window.getAttributes();
                if (attrs != null) {
                    token = attrs.token;
                }
            }
        }
        // The owner is notified only when the activity has not been collected and its window
        // attributes carry a non-null token. Otherwise the attach is ignored.
        if (activity == null || token == null) {
            return;
        }
        this.owner.onWindowToken(token, activity);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
