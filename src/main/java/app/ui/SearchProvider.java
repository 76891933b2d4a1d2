package app.ui;

import java.util.List;

// A web search engine: the keywords that select it in the search field and its icon.
public final class SearchProvider {
    public final List<String> keywords;
    public final EngineIcon iconLoader;

    public SearchProvider(List<String> keywords, EngineIcon iconLoader) {
        this.keywords = keywords;
        this.iconLoader = iconLoader;
    }
}
