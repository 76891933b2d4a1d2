/*
 * Parses a server response. It reads the body text from the request context with its BodyReader,
 * then decodes that text with the stored serializer in the given TextFormat. A decoding error is
 * rethrown as ParseServerResponseException with the original as cause.
 */
package app.ui;

import dralalio.launcher.util.exception.ParseServerResponseException;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;

public final class ResponseParser implements Parser {
    public final kotlinx.serialization.DeserializationStrategy serializer;
    public final BodyReader bodyReader = new BodyReader(1);

    public ResponseParser(KSerializer serializer) {
        this.serializer = serializer;
    }

    @Override
    public final Object parse(RequestContext context, TextFormat format)
            throws ParseServerResponseException {
        String body = bodyReader.readBody(context);
        // Only SerializationException is converted, and failures from readBody propagate
        // unchanged.
        try {
            return format.decodeFromString(serializer, body);
        } catch (SerializationException e) {
            throw new ParseServerResponseException(2, e);
        }
    }
}
