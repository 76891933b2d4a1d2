/*
 * Singleton encoder that writes an item's identifier string under the "identifier" field key of
 * the encoder context.
 */
package app.ui;

import java.io.IOException;

public final class IdentifierEncoder implements ValueEncoder {
    public static final IdentifierEncoder INSTANCE = new IdentifierEncoder();

    public static final FieldKey IDENTIFIER_KEY = FieldKey.of("identifier");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        Identified item = (Identified) value;
        EncoderContext encoderContext = (EncoderContext) context;
        // The value must also be an IdentifierHolder and the context an EncoderContext; other
        // types throw ClassCastException.
        String identifier = ((IdentifierHolder) item).identifier;
        encoderContext.add(IDENTIFIER_KEY, identifier);
    }
}
