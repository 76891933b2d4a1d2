package app.ui;

// A Pro feature the user came upon.
public class ProFeatureState {
    public final FeatureKind feature;

    public ProFeatureState(FeatureKind feature) {
        this.feature = feature;
    }
}
