/*
 * Holds, as final fields set once, every store the reset reaches. The class itself runs no reset
 * steps; callers act through these references.
 */
package app.ui;

import android.content.SharedPreferences;

// Resets the app's stored data: preferences, keys, stores and databases.
public final class DataResetHandler {
    public final SharedPreferences preferences;
    public final AppSearchIndex searchIndex;
    public final AppKeyManager keyManager;
    public final DriveStore driveStore;
    public final MailboxDatabase mailboxDatabase;
    public final LoginDataStore loginDataStore;
    public final ApiProvider apiProvider;

    /**
     * Arguments are stored unchecked, so a null one stays null in its field.
     */
    public DataResetHandler(SharedPreferences preferences, AppSearchIndex searchIndex, AppKeyManager keyManager, DriveStore driveStore, MailboxDatabase mailboxDatabase, LoginDataStore loginDataStore, ApiProvider apiProvider) {
        this.preferences = preferences;
        this.searchIndex = searchIndex;
        this.keyManager = keyManager;
        this.driveStore = driveStore;
        this.mailboxDatabase = mailboxDatabase;
        this.loginDataStore = loginDataStore;
        this.apiProvider = apiProvider;
    }
}
