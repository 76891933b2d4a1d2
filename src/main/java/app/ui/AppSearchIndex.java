/*
 * Declares one capability query whose default answer is no; implementations may override it.
 */
package app.ui;

// The entitlement/index service as injected; callers cast it to EntitlementProvider.
public interface AppSearchIndex {
    // Whether the paid entitlement is active (needed to choose an icon pack); unpaid unless known.
    default boolean isActive() {
        return false;
    }
}
