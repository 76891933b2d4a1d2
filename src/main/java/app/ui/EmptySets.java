/*
 * Static holder for the JDK's immutable empty set, Collections.emptySet().
 */
package app.ui;

import java.util.Collections;
import java.util.Set;

// Kotlin's EmptySet: the shared empty set.
public final class EmptySets {
    public static final Set INSTANCE = Collections.emptySet();

    private EmptySets() {
    }
}
