/*
 * Builds a FeatureOffer from string resources of the held context. The title is always set; the
 * subtitle is set only for the long form.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.R;

// Offer texts for paid features; a short offer has no subtitle.
public class FeatureOfferProviderImpl implements FeatureOfferProvider {
    public final Context context;

    public FeatureOfferProviderImpl(Context context) {
        this.context = context;
    }

    public FeatureOffer createOffer(boolean isShort, FeatureKind kind) {
        // Switching on a null kind throws NullPointerException before any branch runs.
        switch (kind) {
            case FEATURE_PREVIEW:
            // default shares the FEATURE_PREVIEW branch, so every kind gets the preview texts.
            default: {
                CharSequence title = context.getText(R.string.offer_feature_preview_title);
                // getText keeps any styling in the resource, which is why the fields are
                // CharSequence and not String.
                CharSequence subtitle = isShort ? null : context.getText(R.string.offer_feature_preview_subtitle);
                return new FeatureOffer(title, subtitle);
            }
        }
    }
}
