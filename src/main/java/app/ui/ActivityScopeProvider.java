/*
 * Collects static helpers for screens. Several entry points return the same AndroidX lifecycle
 * scope of an owner; activity starts can grow out of a tapped view and fall back to a toast; child
 * coroutine scopes can be split off a parent. The scope helpers all funnel into scopeOf, so the
 * owner must be a LifecycleOwner or they throw ClassCastException.
 */
package app.ui;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import dralalio.launcher.R;

// Activity helpers: the coroutine scope of a screen's lifecycle, and starting activities from a view.
public final class ActivityScopeProvider {
    private ActivityScopeProvider() {
    }

    // AndroidX lifecycleScope: cancelled when the owner is destroyed.
    public static kotlinx.coroutines.CoroutineScope scopeOf(Object owner) {
        return LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) owner);
    }

    // A definition's value: the owner's lifecycle scope.
    public static kotlinx.coroutines.CoroutineScope resolveScope(ScopeOwner owner) {
        return scopeOf(owner);
    }

    // Makes the item one of the widget holder's active items (the holder keeps them up to date).
    public static void attach(ConfigHolder holder, IconItem item) {
        // Holders of any other type are ignored silently.
        if (holder instanceof AppWidgetHolder) {
            ((AppWidgetHolder) holder).addActiveItem(item);
        }
    }

    public static kotlinx.coroutines.CoroutineScope getScope(Object owner) {
        return scopeOf(owner);
    }

    public static kotlinx.coroutines.CoroutineScope lifecycleScope(Object owner) {
        return scopeOf(owner);
    }

    // Custom Tabs: whether the link may be handed to a default app instead of the tab.
    public static void configure(Intent intent, boolean sendToExternalHandler) {
        intent.putExtra("android.support.customtabs.extra.SEND_TO_EXTERNAL_HANDLER", sendToExternalHandler);
    }

    // Starts the activity, growing it out of view when one is given; a non-activity context starts a new task.
    public static void startActivity(Context context, Intent intent, View view) {
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK, since the platform refuses such
        // starts without it.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // A view not yet laid out has zero size, so it gets a plain start instead of a scale-up
        // from an empty rectangle.
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            // The animation grows from the view's whole bounds: origin (0, 0) with its full width
            // and height.
            ActivityOptions options = ActivityOptions.makeScaleUpAnimation(view, 0, 0, view.getWidth(), view.getHeight());
            context.startActivity(intent, options.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    // As startActivity, but an intent no app handles shows a toast instead of throwing.
    public static void startActivitySafely(Context context, Intent intent, View view) {
        try {
            startActivity(context, intent, view);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    // A child scope of parent with its own supervisor job, so it can be cancelled alone.
    public static SessionScope createScope(kotlinx.coroutines.CoroutineScope parent) {
        kotlin.coroutines.CoroutineContext context = parent.getCoroutineContext();
        // The SupervisorJob is a child of the parent's job, so cancelling the parent still cancels
        // it, yet a failing child of the new scope does not cancel its siblings or the parent.
        // With no job in the parent context, it becomes a root job.
        kotlinx.coroutines.Job parentJob = (kotlinx.coroutines.Job) context.get(kotlinx.coroutines.Job.Key);
        return new SessionScope(context.plus(kotlinx.coroutines.SupervisorKt.SupervisorJob(parentJob)));
    }
}
