/*
 * Static holder for Kotlin's emptyList(), shared as a raw List.
 */
package app.ui;

import java.util.List;

// Kotlin's shared empty list.
public final class EmptyItems {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyItems() {
    }
}
