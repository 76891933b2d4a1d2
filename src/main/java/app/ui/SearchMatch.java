/*
 * Immutable record of one matched item, its feed and its result list; it holds the given list
 * itself rather than a copy.
 */
package app.ui;

import java.util.List;

// One visible item that matched a search: the item, its feed, and the rendered result items.
public final class SearchMatch {
    public final Object item;
    public final Object feed;
    public final List items;

    public SearchMatch(Object item, Object feed, List items) {
        this.item = item;
        this.feed = feed;
        this.items = items;
    }
}
