/*
 * Static helpers over kotlinx.serialization's internal name map. One fetches a descriptor's naming
 * strategy from the format's Json, and the other registers an alternative name for a property
 * index.
 */
package app.ui;

import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

// kotlinx.serialization's JSON name map helpers: the descriptor's naming strategy and the
// alternative-name index, where one name may stand for only one property.
public final class JsonNameMaps {
    private JsonNameMaps() {
    }

    public static Object checkNames(SerialDescriptor descriptor, TextFormat format) {
        return JsonNamesMapKt.namingStrategy(descriptor, format.json);
    }

    public static void putName(Map map, SerialDescriptor descriptor, String name, int index) {
        // A name that is already mapped throws an error naming both properties. Example: giving
        // "id" to element 2 when element 0 already has it reports both element names and the
        // descriptor.
        if (map.containsKey(name)) {
            throw new SerializationException("The suggested name '" + name + "' for property " + descriptor.getElementName(index)
                    + " is already one of the names for property " + descriptor.getElementName((Integer) map.get(name)) + " in " + descriptor);
        }
        // Values are stored as boxed Integers, which is what the error path's cast expects when it
        // reads one back.
        map.put(name, index);
    }
}
