/*
 * Static Java entry points to Kotlin's standard collection functions, so Java callers can use them
 * without extension syntax. Most methods forward straight to CollectionsKt or ArraysKt and share
 * no state. Only transform and buildList loop by hand, and joinToString fills in its null
 * arguments before forwarding.
 */
package app.ui;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Kotlin's collection extensions (CollectionsKt / ArraysKt) as static helpers.
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean contains(Iterable items, Object element) { return CollectionsKt.contains(items, element); }

    public static boolean contains(Object[] array, Object element) {
        return ArraysKt.contains(array, element);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list; firstOrNull below gives null instead.
        return CollectionsKt.first(list);
    }

    public static Object firstOrNull(List list) {
        // Null both for an empty list and for a list whose first element is null, so the two cases
        // look alike to the caller.
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        // Throws NoSuchElementException when the list is empty.
        return CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static void clear(Collection collection) {
        collection.clear();
    }

    // Kotlin's joinToString; a null prefix or postfix stands for "" (the defaults).
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      Function1 transform, int defaults) {
        // A limit of -1 means no truncation, so the "..." marker never appears. Example: items [1,
        // 2], separator ", ", null prefix and postfix give "1, 2".
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    public static List listOf(Object[] elements) {
        // A view over the array, not a copy: writes to the array show through the list, and the
        // list keeps the array's fixed size.
        return ArraysKt.asList(elements);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        // Unboxes every element, so a null element throws NullPointerException.
        return CollectionsKt.toIntArray(collection);
    }

    public static List sorted(Iterable items, Comparator comparator) {
        // Returns a new list and leaves items untouched; the sort is stable, so equal elements
        // keep their order.
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Set toSet(Iterable items) {
        // Drops duplicates by equals and keeps first-seen order.
        return CollectionsKt.toSet(items);
    }

    public static List minus(Iterable items, Iterable removed) {
        // Removes every occurrence of each element of removed, not just the first.
        return CollectionsKt.minus(items, removed);
    }

    public static List plus(Collection items, Iterable added) {
        return CollectionsKt.plus(items, added);
    }

    public static List plus(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    public static List take(Iterable items, int count) {
        // A negative count throws IllegalArgumentException; a count above the size gives all the
        // items.
        return CollectionsKt.take(items, count);
    }

    public static int indexOf(Iterable items, Object element) {
        return CollectionsKt.indexOf(items, element);
    }

    // Kotlin's filter: a new list of the elements the predicate answers true for.
    public static List transform(Iterable items, Function1 predicate) {
        java.util.ArrayList list = new java.util.ArrayList();
        for (Object item : items) {
            // The predicate's answer is cast and unboxed, so a null or non-Boolean result throws.
            if (((Boolean) predicate.invoke(item)).booleanValue()) {
                list.add(item);
            }
        }
        return list;
    }

    // Kotlin's filterIsInstance: a new list of the elements that are instances of the class.
    public static List filterByType(Collection items, kotlin.reflect.KClass type) {
        // filterIsInstance takes a Java Class, so the KClass is converted first; subclasses count
        // as instances.
        return CollectionsKt.filterIsInstance(items, kotlin.jvm.JvmClassMappingKt.getJavaClass(type));
    }

    // A new list of the feed's items (a collection) followed by those results (a collection) not
    // already in it.
    public static List buildList(Object feed, Object results) {
        // The cast throws ClassCastException unless feed is a Collection; its items are copied as
        // they are, duplicates included.
        java.util.ArrayList list = new java.util.ArrayList((Collection) feed);
        // A results value that is not a Collection, null included, adds nothing.
        if (results instanceof Collection) {
            for (Object result : (Collection) results) {
                // A linear scan per result, which also drops repeats within results. Example: feed
                // [a, b] and results [b, c, c] give [a, b, c].
                if (!list.contains(result)) {
                    list.add(result);
                }
            }
        }
        return list;
    }
}
