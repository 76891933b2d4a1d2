/*
 * Not instantiable. If the key is present but mapped to null, getValue returns null instead of
 * throwing.
 */
package app.ui;

import java.util.Map;

// Kotlin's MapsKt.getValue: the value for key, or NoSuchElementException when it is missing.
public final class MapUtils {
    private MapUtils() {
    }

    public static Object getValue(Map map, Object key) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
