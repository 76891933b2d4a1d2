/*
 * Stateless factory: each call builds a new SearchProvider from exactly the given arguments, in
 * the same order, and nothing is cached.
 */
package app.ui;

import android.content.ComponentName;

// A registered dependency of SearchHolder: it makes the web search providers (ProviderTask 24 lists them).
public final class NavigationState {
    public final SearchProvider createSearchProvider(int id, String key, int titleRes, String url, ComponentName component, EngineIcon icon) {
        return new SearchProvider(id, key, titleRes, url, component, icon);
    }
}
