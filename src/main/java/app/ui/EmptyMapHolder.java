/*
 * Static holder for Kotlin's emptyMap(), shared as a raw Map.
 */
package app.ui;

import java.util.Map;

// Kotlin's shared empty map (emptyMap()).
public final class EmptyMapHolder {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMapHolder() {
    }
}
