/*
 * Answers paid-feature queries with fixed unpaid results, and builds offer previews from string
 * resources.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;

// The paid-features settings service. No purchase can be made in this build, so previews only describe the offer (unpaid).
public class AppSettingsImpl implements AppSettings, BillingManager {
    public final Context context;

    public AppSettingsImpl(Context context) {
        this.context = context;
    }

    // The offer shown on a feature's button; a preview already enabled has no description line.
    public PreviewHolder createPreview(boolean isEnabled, FeatureFlag feature) {
        CharSequence label = context.getText(R.string.offer_feature_preview_title);
        // With isEnabled false the preview gets both title and subtitle; with true it gets the
        // title alone. The preview never gets a click handler.
        CharSequence description = isEnabled ? null : context.getText(R.string.offer_feature_preview_subtitle);
        return new PreviewHolder(label, description, null);
    }

    // Billing is not available here: never pro, nothing to restore, and no feature can be granted.
    @Override
    public boolean isPro() {
        return false;
    }

    @Override
    public void restorePurchases() {
    }

    @Override
    public void setFeature(Object purchase, FeatureFlag feature) {
    }
}
