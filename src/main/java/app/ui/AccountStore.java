package app.ui;

// A registered dependency of AccountSyncManager and CreditsActionHandler; the files use nothing of it but its type.
public final class AccountStore {
}
