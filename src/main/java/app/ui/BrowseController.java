/*
 * Holds the host components, data repository, integration event bus and launcher scope passed to
 * it, as public final fields. The constructor only stores them.
 */
package app.ui;

// Drives browsing of the home screen's content; a single built by ComponentFactory2.
public final class BrowseController {
    public final HostComponents hostComponents;
    public final DataRepository dataRepository;
    public final IntegrationEventBus integrationEventBus;
    public final LauncherScope launcherScope;

    public BrowseController(HostComponents hostComponents, DataRepository dataRepository, IntegrationEventBus integrationEventBus, LauncherScope launcherScope) {
        this.hostComponents = hostComponents;
        this.dataRepository = dataRepository;
        this.integrationEventBus = integrationEventBus;
        this.launcherScope = launcherScope;
    }
}
