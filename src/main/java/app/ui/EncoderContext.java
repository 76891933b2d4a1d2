/*
 * Ordered field collector: each add stores a value under its key's name and returns itself for
 * chaining.
 */
package app.ui;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

// Collects the fields a ValueEncoder writes, by field name in write order.
public class EncoderContext {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public EncoderContext add(FieldKey key, Object value) throws IOException {
        // A repeated name replaces the value but keeps its first position.
        fields.put(key.name, value);
        return this;
    }
}
