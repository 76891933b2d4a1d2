/*
 * Keeps values in insertion order. A repeated tag overwrites the earlier value, and a tag that is
 * not a String fails the cast in encodeTaggedValue.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

/** A TaggedEncoder that writes each value into a flat map under its dot-joined path. */
public abstract class MapEncoder extends TaggedEncoder {
    public final Map<String, Object> map = new LinkedHashMap<>();

    @Override
    public void encodeTaggedValue(Object tag, Object value) {
        map.put((String) tag, value);
    }
}
