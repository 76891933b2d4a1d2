/*
 * Returns true only when at least one element was added to target.
 */
package app.ui;

import java.util.Collection;

// Kotlin's MutableCollection.addAll(Iterable), with the elements first and the target second.
public final class CollectionAdditions {
    private CollectionAdditions() {
    }

    public static boolean addAll(Iterable elements, Collection target) {
        return kotlin.collections.CollectionsKt.addAll(target, elements);
    }
}
