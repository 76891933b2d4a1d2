/*
 * HashMap-backed EncoderRegistry. registerEncoder returns this, so calls chain, and getEncoder
 * looks up by exact class.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

// Encoders by record type; a later registration for a type replaces the earlier one.
public final class EncoderRegistryImpl implements EncoderRegistry {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    @Override
    public <T> EncoderRegistry registerEncoder(Class<T> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }

    // The encoder registered for type, or null.
    public Object getEncoder(Class<?> type) {
        // There is no lookup through superclasses, so a subclass with no entry of its own gets
        // null.
        return encoders.get(type);
    }
}
