/*
 * Wraps Kotlin's predicate-based removeAll and retainAll behind one flag. Both edit list in place
 * and return whether anything was removed.
 */
package app.ui;

import java.util.List;

// Kotlin's in-place list filter (CollectionsKt.removeAll / retainAll with a predicate).
public final class ListFilters {
    private ListFilters() {
    }

    // Removes the items the predicate matches when removeMatching, else keeps only those.
    @SuppressWarnings("unchecked")
    public static boolean filterInPlace(List list, kotlin.jvm.functions.Function1 predicate, boolean removeMatching) {
        // For example, [1, 2, 3] with an is-even predicate becomes [1, 3] when removing matches,
        // or [2] when keeping them.
        return removeMatching ? kotlin.collections.CollectionsKt.removeAll(list, predicate)
                : kotlin.collections.CollectionsKt.retainAll(list, predicate);
    }
}
