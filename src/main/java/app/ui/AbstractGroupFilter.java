/*
 * Lets a feed change reach the subclass's onFiltered only for keys it asked for. Keys of kind 0
 * pass when ids is null or contains their code. Keys of any other kind pass only when matchAll is
 * set. onSetsChanged does nothing unless a subclass overrides it.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AbstractGroupFilter implements FeedUpdater {

    public final int[] ids;
    public final boolean matchAll;

    public AbstractGroupFilter(int[] ids, boolean matchAll) {
        this.ids = ids;
        this.matchAll = matchAll;
    }

    public abstract void onFiltered(
            FeedList key,
            List<FeedList> sortedItems,
            List<FeedList> unsortedItems,
            Collection<? extends FeedList> changedKeys,
            Collection<? extends FeedList> addedKeys,
            boolean isInitial
    );

    @Override
    public void onSetsChanged(Set<Integer> set, Set<Integer> set2, Set<Integer> set3) {
    }

    @Override
    public final void onFeedChanged(FeedList key,
                           List<FeedList> sortedItems, List<FeedList> unsortedItems,
                           Collection<? extends FeedList> changedKeys, Collection<? extends FeedList> addedKeys,
                           boolean isInitial, boolean isTestRun) {
        if (key.kind == 0) {
            // Without ids every code matches.
            boolean containsSet = true;
            int[] setIds = this.ids;
            if (setIds != null) {
                // Example: with ids {3, 7}, a kind-0 key with code 7 is forwarded and one with
                // code 5 is dropped.
                containsSet = ArrayUtils.contains(ids, key.code);
            }
            if (!containsSet) {
                return;
            }
        } else if (!this.matchAll) {
            return;
        }
        this.onFiltered(key, sortedItems, unsortedItems, changedKeys, addedKeys, isInitial);
    }
}
