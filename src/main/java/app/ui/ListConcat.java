/*
 * Neither input is changed. The result starts as a copy of first, then second's elements are
 * appended in iteration order; for example, [a] and [b, c] give [a, b, c].
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

// Kotlin's Collection.plus(Iterable): a new list of the first collection's elements, then the second's.
public final class ListConcat {
    private ListConcat() {
    }

    public static ArrayList concat(Collection first, Iterable second) {
        ArrayList result = new ArrayList(first);
        kotlin.collections.CollectionsKt.addAll(result, second);
        return result;
    }
}
