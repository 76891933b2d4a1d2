package app.ui;

// SesameIntegration's companion object (its static helpers' holder).
public final class SesameIntegrationCompanion {
}
