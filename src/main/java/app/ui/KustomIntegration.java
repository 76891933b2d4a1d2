package app.ui;

// The integration that hands launcher values to Kustom widgets.
public interface KustomIntegration {
}
