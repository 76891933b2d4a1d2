/*
 * Two constants, UNKNOWN then FEATURE_PREVIEW, whose declaration order fixes their ordinals.
 */
package app.ui;

// The paid feature that led to an offer or purchase screen.
public enum FeatureFlag {
    UNKNOWN,
    FEATURE_PREVIEW
}
