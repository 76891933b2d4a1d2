/*
 * Holds the account store and the sync history it works with; both are set once in the
 * constructor.
 */
package app.ui;

// Syncs the account store and records it in the sync history.
public final class AccountSyncManager {
    public final AccountStore accountStore;
    public final SyncHistory syncHistory;

    public AccountSyncManager(AccountStore accountStore, SyncHistory syncHistory) {
        this.accountStore = accountStore;
        this.syncHistory = syncHistory;
    }
}
