/*
 * isEnabled only forwards to the inherited isUnlocked, so the entitlement check lives in
 * EntitlementProvider.
 */
package app.ui;

// A paid feature's switch: enabled only with the pro entitlement, which nothing grants here (unpaid).
public class FeatureToggleImpl extends EntitlementProvider implements FeatureToggle {
    public boolean isEnabled() {
        return isUnlocked();
    }
}
