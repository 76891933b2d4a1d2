/*
 * minus keeps the order of items and drops every element found in removed; toSet keeps first-seen
 * order and drops duplicates.
 */
package app.ui;

import java.util.List;
import java.util.Set;

// Kotlin's Iterable.minus(Iterable) and Iterable.toSet().
public final class CollectionOps {
    private CollectionOps() {
    }

    public static List minus(Iterable items, Iterable removed) {
        return kotlin.collections.CollectionsKt.minus(items, removed);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }
}
