/*
 * Turns a failed server response into an exception: the body is decoded as a
 * TakeoutRequestErrorResponse and wrapped in a ServerException, which is returned rather than
 * thrown.
 */
package app.ui;

import dralalio.launcher.backend.takeout.model.TakeoutRequestErrorResponse;
import dralalio.launcher.util.exception.ParseServerResponseException;

public final class ErrorResponseParser implements ErrorParser {
    public final ResponseParser serializer;

    @Override
    public final Exception parseError(RequestContext context, TextFormat format) throws ParseServerResponseException {
        TakeoutRequestErrorResponse parsed = (TakeoutRequestErrorResponse) this.serializer.parse(context, format);
        return new ServerException(parsed);
    }

    public ErrorResponseParser() {
        // The parser is built once here and reused for every parseError call.
        this.serializer = new ResponseParser(TakeoutRequestErrorResponse.Companion.serializer());
    }
}
