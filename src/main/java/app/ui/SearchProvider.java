/*
 * Holds one engine's data in two forms. The keyword form sets only keywords and the icon loader.
 * The built-in form also fills id, title resource, URL pattern and component.
 */
package app.ui;

import android.content.ComponentName;

import java.util.Collections;
import java.util.List;

// A web search engine: the keywords that select it in the search field and its icon; the built-in ones
// also have an id, a title, a URL pattern (%s = query) and the app that can show the results.
public final class SearchProvider {
    public final List<String> keywords;
    public final EngineIcon iconLoader;
    public int id;
    public int titleRes;
    public String url;
    public ComponentName component;

    public SearchProvider(List<String> keywords, EngineIcon iconLoader) {
        this.keywords = keywords;
        this.iconLoader = iconLoader;
    }

    public SearchProvider(int id, String key, int titleRes, String url, ComponentName component, EngineIcon iconLoader) {
        // Wraps the single key in an immutable one-element list, so the keywords of a built-in
        // engine can't be added to.
        this(Collections.singletonList(key), iconLoader);
        this.id = id;
        this.titleRes = titleRes;
        this.url = url;
        this.component = component;
    }
}
