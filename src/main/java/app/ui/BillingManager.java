/*
 * Adds three billing operations to AppSettings. setFeature pairs a purchase object with the
 * feature it grants.
 */
package app.ui;

// The billing side of the paid-features service (AppSettingsImpl implements it): pro state, restoring purchases, feature grants.
public interface BillingManager extends AppSettings {
    boolean isPro();

    void restorePurchases();

    void setFeature(Object purchase, FeatureFlag feature);
}
