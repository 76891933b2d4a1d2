/*
 * Keeps thirteen injected services in final fields of one object. AppExtrasModule declares it as a
 * single made by ServiceFactory3 kind 10, and the class itself only stores what it is given.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

// The backend API client and the services it is built with.
public final class ApiProvider {
    public final Context context;
    public final CoroutineScope scope;
    public final SharedPreferences preferences;
    public final AppSearchIndex searchIndex;
    public final AppSettings settings;
    public final LanguageProvider languageProvider;
    public final ServerProvider serverProvider;
    public final RemoteLogger remoteLogger;
    public final CoroutineContextHolder dialogs;
    public final SecurityHelper securityHelper;
    public final RefreshTaskScheduler refreshScheduler;
    public final CoinFlipConfig coinFlipConfig;
    public final CacheInvalidator cacheInvalidator;

    /**
     * Each argument is stored unchanged in the field of the same name, with no null checks, so a
     * missing dependency only shows up when its field is used.
     */
    public ApiProvider(Context context, CoroutineScope scope, SharedPreferences preferences, AppSearchIndex searchIndex, AppSettings settings, LanguageProvider languageProvider, ServerProvider serverProvider, RemoteLogger remoteLogger, CoroutineContextHolder dialogs, SecurityHelper securityHelper, RefreshTaskScheduler refreshScheduler, CoinFlipConfig coinFlipConfig, CacheInvalidator cacheInvalidator) {
        this.context = context;
        this.scope = scope;
        this.preferences = preferences;
        this.searchIndex = searchIndex;
        this.settings = settings;
        this.languageProvider = languageProvider;
        this.serverProvider = serverProvider;
        this.remoteLogger = remoteLogger;
        this.dialogs = dialogs;
        this.securityHelper = securityHelper;
        this.refreshScheduler = refreshScheduler;
        this.coinFlipConfig = coinFlipConfig;
        this.cacheInvalidator = cacheInvalidator;
    }
}
