/*
 * The method has an empty default, so implementers override it only when they care about the
 * change.
 */
package app.ui;

// Told when the entitlement index that a section depends on changes.
public interface SesameIntegrationCallbacks {
    default void onEntitlementChanged() {
    }
}
