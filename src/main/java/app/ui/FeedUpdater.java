/*
 * A change listener for FeedList. onFeedChanged must be implemented; onSetsChanged has an empty
 * default, so an implementer overrides it only when it needs code-set changes.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Set;

// Told when a FeedList commits a change: old and new items, the added and removed ones.
public interface FeedUpdater {
    /**
     * The wildcard collections let callers pass collections of any FeedList subtype as added or
     * removed.
     */
    void onFeedChanged(FeedList feed, List<FeedList> oldItems, List<FeedList> newItems, Collection<? extends FeedList> added, Collection<? extends FeedList> removed, boolean forced, boolean unchanged);

    // Told when sets of feed codes change: added, removed and updated codes.
    default void onSetsChanged(Set<Integer> added, Set<Integer> removed, Set<Integer> updated) {
    }
}
