/*
 * Holds nine collaborators given to its constructor as public final fields; no method reads or
 * calls any of them. Each field is assigned once, so a controller keeps the same objects for its
 * whole life.
 */
package app.ui;

// Controls the hidden apps list.
public final class HiddenAppsController {
    /**
     * In homeModule the ConfigHolder is the single AppWidgetHolder, the same instance that is
     * bound as CoroutineScope2.
     */
    public final ConfigHolder configHolder;
    public final CoroutineScope scope;
    /**
     * homeModule binds CoroutineContextHolder to the DialogManagerImpl single, so this is that
     * dialog manager.
     */
    public final CoroutineContextHolder dialogs;
    public final PackageManagerWrapper packageManager;
    public final CallbackMarker callbackMarker;
    public final ColorPalette2 palette;
    public final AppSearchIndex searchIndex;
    public final HiddenAppsRepository repository;
    public final InboxService inboxService;

    public HiddenAppsController(ConfigHolder configHolder, CoroutineScope scope, CoroutineContextHolder dialogs, PackageManagerWrapper packageManager, CallbackMarker callbackMarker, ColorPalette2 palette, AppSearchIndex searchIndex, HiddenAppsRepository repository, InboxService inboxService) {
        this.configHolder = configHolder;
        this.scope = scope;
        this.dialogs = dialogs;
        this.packageManager = packageManager;
        this.callbackMarker = callbackMarker;
        this.palette = palette;
        this.searchIndex = searchIndex;
        this.repository = repository;
        this.inboxService = inboxService;
    }
}
