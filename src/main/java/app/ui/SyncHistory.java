package app.ui;

// The sync history AccountSyncManager is given; the files use nothing of it but its type.
public final class SyncHistory {
}
