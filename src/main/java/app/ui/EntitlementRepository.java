/*
 * Static map of entitlement results shared across threads; clear empties it, so the next lookup
 * starts from nothing.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;

// Cache of entitlement check results by key; cleared when they must be checked again.
public final class EntitlementRepository {
    public static final ConcurrentHashMap<Object, Boolean> cache = new ConcurrentHashMap<>();

    private EntitlementRepository() {
    }

    public static void clear() {
        cache.clear();
    }
}
