/*
 * Bundles twelve collaborators, from two coroutine scopes and the database to key, config, logging
 * and credits objects. It has no behaviour of its own. Every dependency is a public final field
 * set once in the constructor, so other code reads them directly and the set cannot change after
 * construction.
 */
package app.ui;

import android.content.Context;
import dralalio.launcher.savesystem.Database;

// Coordinates the data sync between the database, the keys and the credits.
public final class SyncCoordinator {
    public final CoroutineScope scope;
    public final AppCoroutineScope appScope;
    public final Database database;
    public final CoroutineContextHolder dialogs;
    public final Context context;
    public final AppKeyManager keyManager;
    public final CoinFlipConfig coinFlipConfig;
    public final RemoteLogger remoteLogger;
    public final ConfigHolder configHolder;
    public final CreditsScreenState screenState;
    public final CreditsActionHandler creditsActionHandler;
    public final SesameClientRegistry clientRegistry;

    /**
     * Arguments are stored in the order given, without copies or null checks; the two scopes
     * arrive as separate types, a CoroutineScope and an AppCoroutineScope.
     */
    public SyncCoordinator(CoroutineScope scope, AppCoroutineScope appScope, Database database, CoroutineContextHolder dialogs, Context context, AppKeyManager keyManager, CoinFlipConfig coinFlipConfig, RemoteLogger remoteLogger, ConfigHolder configHolder, CreditsScreenState screenState, CreditsActionHandler creditsActionHandler, SesameClientRegistry clientRegistry) {
        this.scope = scope;
        this.appScope = appScope;
        this.database = database;
        this.dialogs = dialogs;
        this.context = context;
        this.keyManager = keyManager;
        this.coinFlipConfig = coinFlipConfig;
        this.remoteLogger = remoteLogger;
        this.configHolder = configHolder;
        this.screenState = screenState;
        this.creditsActionHandler = creditsActionHandler;
        this.clientRegistry = clientRegistry;
    }
}
