/*
 * An immutable pair of texts; subtitle is null for the short offers that FeatureOfferProviderImpl
 * builds.
 */
package app.ui;

// An offer shown on a dialog button: its title and the line under it.
public final class FeatureOffer {
    public final CharSequence title;
    public final CharSequence subtitle;

    public FeatureOffer(CharSequence title, CharSequence subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
