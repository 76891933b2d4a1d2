package app.ui;

// The app's paid-features settings service (BillingManager and AppSettingsImpl implement it).
public interface AppSettings {
}
