package app.ui;

// Whether a paid feature may be switched on (FeatureToggleImpl).
public interface FeatureToggle {
}
