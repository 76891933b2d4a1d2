package app.ui;

// Makes the paid-feature offers shown on dialog buttons (FeatureOfferProviderImpl).
public interface FeatureOfferProvider {
}
