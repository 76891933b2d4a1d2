package app.ui;

// A setup step left pending; see PendingSetupImpl.
public interface PendingSetup {
}
