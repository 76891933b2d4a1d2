package app.ui;

import java.util.Collection;

// Kotlin's CollectionToArray: toArray for collections written in Kotlin.
public final class CollectionArrays {
    private CollectionArrays() {
    }

    public static Object[] toArray(Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }

    public static Object[] toTypedArray(Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    // Kotlin's hashMapOf(): a new empty mutable map.
    public static <K, V> java.util.HashMap<K, V> newMap() {
        return new java.util.HashMap<>();
    }
}
