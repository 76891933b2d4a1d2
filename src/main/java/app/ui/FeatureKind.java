/*
 * One constant, FEATURE_PREVIEW, the kind that FeatureOfferProviderImpl builds offer texts for.
 */
package app.ui;

// Features a paid offer can be made for.
public enum FeatureKind {
    FEATURE_PREVIEW
}
