package app.ui;

import android.os.Build;
import android.os.StrictMode;
import android.os.UserManager;

import java.util.Iterator;

public abstract class DiskReadGuard {
    public static final TransitionMap registry = new TransitionMap();

    /**
     * This method never returns normally: it throws on SDK 24 and above, and also inside the try
     * on older versions.
     */
    public static void withDiskReadsAllowed() {
        UserManager manager = ServiceLocator.userManager;
        if (Build.VERSION.SDK_INT >= 24) {
            throw null;
        }
        synchronized (DiskReadGuard.class) {
            Object entry = registry.getOrDefault(null, null);
            PreferenceWriter.write(entry);

            // The finally block puts the previous thread policy back even though the try always
            // throws.
            StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
            try {
                throw null;
            } finally {
                StrictMode.setThreadPolicy(oldPolicy);
            }
        }
    }

    /**
     * Clears the registry only when it is empty; if any entry exists, the first one is written and
     * the method throws.
     */
    public static synchronized void clearRegistry() {
        TransitionMap store = registry;
        Iterator iterator = ((ValueSet) store.values()).iterator();
        if (iterator.hasNext()) {
            Object entry = iterator.next();
            PreferenceWriter.write(entry);
            throw null;
        }
        store.clear();
    }
}
