package app.ui;

import java.io.IOException;

public final class MapEntrySerializer implements ValueEncoder {
    public static final MapEntrySerializer INSTANCE = new MapEntrySerializer();
    public static final EncoderField KEY_FIELD = EncoderField.named("key");
    public static final EncoderField VALUE_FIELD = EncoderField.named("value");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks; the entry must really be a KeyValueImpl or the
        // cast throws.
        KeyValue entry = (KeyValue) obj;
        EncoderOutput output = (EncoderOutput) obj2;
        KeyValueImpl pair = (KeyValueImpl) entry;
        String key = pair.key;
        // The key is written before the value, in fixed field order.
        output.add(KEY_FIELD, key);
        output.add(VALUE_FIELD, pair.value);
    }
}
