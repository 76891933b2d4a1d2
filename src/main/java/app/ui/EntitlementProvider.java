/*
 * AppSearchIndex whose three checks all read the same entitled flag. The flag starts false and
 * changes only if other code sets it.
 */
package app.ui;

// Whether the user holds the paid (pro) entitlement. Nothing grants it here, so it answers unpaid.
public class EntitlementProvider implements AppSearchIndex {
    // Whether pro marks are shown at all.
    public boolean enabled;
    public boolean entitled;
    /**
     * The list is copy-on-write, so listeners can be added or removed while it is being walked.
     */
    public final java.util.concurrent.CopyOnWriteArrayList<SesameIntegrationCallbacks> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    @Override
    public boolean isActive() {
        return entitled;
    }

    public boolean isEntitled() {
        return entitled;
    }

    // Paid features can be confirmed only with the entitlement.
    public boolean isUnlocked() {
        return entitled;
    }
}
