/*
 * Keeps a static TransitionMap registry and temporarily relaxes StrictMode's disk-read rule for
 * the calling thread. Both static methods lock on the DiskReadGuard class, so registry access in
 * one never overlaps the other.
 */
package app.ui;

import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

public abstract class DiskReadGuard {
    public static final TransitionMap registry = new TransitionMap();
    // The cached user manager; nothing sets it yet.
    public static UserManager userManager;

    public static void withDiskReadsAllowed() {
        UserManager manager = DiskReadGuard.userManager;
        if (Build.VERSION.SDK_INT >= 24) {
            throw null;
        }
        // Same monitor as the static synchronized clearRegistry, which is DiskReadGuard.class.
        synchronized (DiskReadGuard.class) {
            Object entry = registry.getOrDefault(null, null);
            Objects.requireNonNull(entry);

            // allowThreadDiskReads returns the policy in force before the change. The finally
            // block puts it back, so the relaxed policy cannot outlive this block on this thread.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
    }

    public static synchronized void clearRegistry() {
        TransitionMap store = registry;
        Iterator iterator = ((Collection) store.values()).iterator();
        if (iterator.hasNext()) {
            Object entry = iterator.next();
            Objects.requireNonNull(entry);
            throw null;
        }
        store.clear();
    }
}
