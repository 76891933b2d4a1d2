/*
 * Static helpers: the two array conversions delegate to Kotlin's CollectionToArray, and the map
 * pair makes an insertion-ordered map and fills it with fixed sample entries.
 */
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
        // Follows Collection.toArray(T[]): an array that is large enough is filled and returned,
        // otherwise a new one of its type is made.
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    // Kotlin's hashMapOf(): a new empty mutable map.
    public static <K, V> java.util.LinkedHashMap<K, V> newMap() {
        // A LinkedHashMap keeps insertion order, so entries come back in the order populateMap
        // puts them.
        return new java.util.LinkedHashMap<>();
    }

    // Fills the map with the sample apps (package -> label) that the icon style sheets preview.
    public static void populateMap(java.util.LinkedHashMap map) {
        // Adds ten fixed entries; a key already present keeps its place but gets the new label.
        map.put("com.android.vending", "Google Play");
        map.put("com.google.android.apps.maps", "Maps");
        map.put("com.google.android.gm", "Gmail");
        map.put("com.android.chrome", "Chrome");
        map.put("com.google.android.youtube", "YouTube");
        map.put("com.spotify.music", "Spotify");
        map.put("com.whatsapp", "WhatsApp");
        map.put("org.telegram.messenger", "Telegram");
        map.put("com.google.android.apps.photos", "Photos");
        map.put("com.google.android.calendar", "Calendar");
    }
}
