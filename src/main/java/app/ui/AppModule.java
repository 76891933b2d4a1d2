/*
 * A class with two uses. Its static INSTANCE is the Koin module built at class initialization from
 * TaskRegistry's declarations. Each instance bundles twelve services handed to its constructor,
 * and that side only stores them.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

// The component ComponentFactory3 builds from twelve services (TaskRegistry binds it under AppModule).
// The same name is the main Koin module DatabaseMigrator loads (INSTANCE).
public final class AppModule {
    // The app's main Koin module: the singles TaskRegistry declares.
    public static final HandlerRegistry INSTANCE = HandlerRegistry.module(false, TaskRegistry.INSTANCE);

    public final ConfigHolder configHolder;
    public final AppScope appScope;
    public final Context context;
    public final CoroutineContextHolder coroutineContextHolder;
    public final AppSearchIndex appSearchIndex;
    public final AppSettings appSettings;
    public final Database database;
    public final ColorPalette2 colorPalette;
    public final IntegrationEventBus eventBus;
    public final Analytics analytics;
    public final Logger logger;
    public final Clock clock;

    /**
     * All twelve arguments go unchanged into the public final fields of the same name; nothing is
     * checked or copied.
     */
    public AppModule(ConfigHolder configHolder, AppScope appScope, Context context, CoroutineContextHolder coroutineContextHolder,
            AppSearchIndex appSearchIndex, AppSettings appSettings, Database database, ColorPalette2 colorPalette,
            IntegrationEventBus eventBus, Analytics analytics, Logger logger, Clock clock) {
        this.configHolder = configHolder;
        this.appScope = appScope;
        this.context = context;
        this.coroutineContextHolder = coroutineContextHolder;
        this.appSearchIndex = appSearchIndex;
        this.appSettings = appSettings;
        this.database = database;
        this.colorPalette = colorPalette;
        this.eventBus = eventBus;
        this.analytics = analytics;
        this.logger = logger;
        this.clock = clock;
    }
}
