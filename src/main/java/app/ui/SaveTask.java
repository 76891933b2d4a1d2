/*
 * Carries one save run's scope and collaborators as final fields, fixed at construction, so the
 * run reads its database, context and helpers from one object. Nothing here starts the work or
 * orders its steps.
 */
package app.ui;

import android.content.Context;

import dralalio.launcher.savesystem.Database;

// One save run: SaveComponents.newTask hands it the task's scope and the save collaborators.
public final class SaveTask {
    /**
     * The task's own scope, held separately from the application-wide scope below.
     */
    public final TaskScope taskScope;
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
     * Arguments are stored exactly as given, and none is checked for null.
     */
    public SaveTask(TaskScope taskScope, AppCoroutineScope scope, Database database, CoroutineContextHolder settings, Context context, ComponentResolver resolver, CoinFlipConfig handler, ItemRegistry registry, ConfigHolder lifecycleCallbacks, CreditsScreenState storage, SesameClientRegistry cache, SaveExecutor executor) {
        this.taskScope = taskScope;
        this.scope = scope;
        this.database = database;
        this.settings = settings;
        this.context = context;
        this.resolver = resolver;
        this.handler = handler;
        this.registry = registry;
        this.lifecycleCallbacks = lifecycleCallbacks;
        this.storage = storage;
        this.cache = cache;
        this.executor = executor;
    }
}
