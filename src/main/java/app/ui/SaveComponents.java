/*
 * Holds the eleven dependencies the save system needs and passes them on. newTask builds a
 * SaveTask for a given TaskScope and passes every held dependency in constructor order.
 * createSurvey builds a SurveyController from the context, the settings holder, the app's
 * default-named shared preferences and the scope it is given. The fields are final, so every task
 * and survey built here shares the same instances.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

/** @noinspection ALL*/
public final class SaveComponents {
    public final AppCoroutineScope scope;
    public final Database database;
    public final CoroutineContextHolder settings;
    public final Context context;
    public final ComponentResolver resolver;
    public final CoinFlipConfig handler;
    public final ItemRegistry registry;
    public final ConfigHolder lifecycleCallbacks;
    public final CreditsScreenState storage;
    public final SesameClientRegistry cache;
    public final SaveExecutor executor;

    /**
     * The arguments are stored as given, with no null checks.
     */
    public SaveComponents(final AppCoroutineScope appCoroutineScope, final Database database, final CoroutineContextHolder coroutineContextHolder, final Context context, final ComponentResolver componentResolver, final CoinFlipConfig coinFlipConfig, final ItemRegistry itemRegistry, final ConfigHolder configHolder, final CreditsScreenState creditsScreenState, final SesameClientRegistry sesameClientRegistry, final SaveExecutor saveExecutor) {
        this.scope = appCoroutineScope;
        this.database = database;
        this.settings = coroutineContextHolder;
        this.context = context;
        this.resolver = componentResolver;
        this.handler = coinFlipConfig;
        this.registry = itemRegistry;
        this.lifecycleCallbacks = configHolder;
        this.storage = creditsScreenState;
        this.cache = sesameClientRegistry;
        this.executor = saveExecutor;
    }

    public final SaveTask newTask(final TaskScope taskScope) {
        // The arguments must follow SaveTask's constructor order. All eleven fields are passed on
        // unchanged.
        return new SaveTask(taskScope, this.scope, this.database, this.settings, this.context, this.resolver, this.handler, this.registry, this.lifecycleCallbacks, this.storage, this.cache, this.executor);
    }

    // A phone overuse survey that runs in the given scope and is shown through the dialog manager.
    public final SurveyController createSurvey(final kotlinx.coroutines.CoroutineScope surveyScope) {
        // The preferences file name is the package name plus "_preferences", so package a.b opens
        // a.b_preferences in private mode.
        return new SurveyController(this.context, this.settings,
                this.context.getSharedPreferences(this.context.getPackageName() + "_preferences", Context.MODE_PRIVATE), surveyScope);
    }
}
