/*
 * Holds only the offer provider, fixed at construction; the class is open for subclassing.
 */
package app.ui;

// A Pro feature the user came upon, with the offer provider its dialog's preview button is made by.
public class ProFeatureState {
    public final FeatureOfferProvider feature;

    public ProFeatureState(FeatureOfferProvider feature) {
        this.feature = feature;
    }
}
