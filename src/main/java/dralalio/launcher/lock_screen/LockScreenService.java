/*
 * An accessibility service that ignores events and only exposes its running instance through a
 * static weak reference while it is connected.
 */
package dralalio.launcher.lock_screen;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

import app.LockScreenCompanion;

import java.lang.ref.WeakReference;

public final class LockScreenService extends AccessibilityService {
    public static final LockScreenCompanion Companion = new LockScreenCompanion();
    public static WeakReference<LockScreenService> instance;

    @Override
    public final void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public final void onInterrupt() {
    }

    @Override
    public final void onServiceConnected() {
        // A weak reference keeps the static field from holding the service in memory.
        instance = new WeakReference<>(this);
    }

    @Override
    public final boolean onUnbind(Intent intent) {
        // Cleared on unbind, so callers must check both the field and its referent for null;
        // returning false means onRebind will not be called.
        instance = null;
        return false;
    }
}
