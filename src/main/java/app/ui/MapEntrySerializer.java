/*
 * Writes a key/value attribute into an encoder context as two named fields, first "key" and then
 * "value".
 */
package app.ui;

import java.io.IOException;

public final class MapEntrySerializer implements ValueEncoder {
    public static final MapEntrySerializer INSTANCE = new MapEntrySerializer();
    public static final FieldKey KEY_FIELD = FieldKey.of("key");
    public static final FieldKey VALUE_FIELD = FieldKey.of("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        AttributeBase2 entry = (AttributeBase2) obj;
        EncoderContext output = (EncoderContext) obj2;
        // Any AttributeBase2 that is not a CustomAttribute throws ClassCastException here, before
        // either field is written.
        CustomAttribute pair = (CustomAttribute) entry;
        String key = pair.key;
        output.add(KEY_FIELD, key);
        output.add(VALUE_FIELD, pair.value);
    }
}
