/*
 * Carries the launcher scope and folder manager given at construction, as public final fields for
 * its users.
 */
package app.ui;

// Supplies search providers; ComponentFactory2 builds it (its file calls it SearchProvider, a name the web search engine class has).
public final class SearchProviderSource {
    public final LauncherScope launcherScope;
    public final FolderManager folderManager;

    public SearchProviderSource(LauncherScope launcherScope, FolderManager folderManager) {
        this.launcherScope = launcherScope;
        this.folderManager = folderManager;
    }
}
