/*
 * Joins every item with the separator, with no prefix, no postfix and no limit (-1); [a, b] with
 * ", " gives "a, b".
 */
package app.ui;

// Kotlin's Iterable.joinToString(separator).
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Iterable items, String separator) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
