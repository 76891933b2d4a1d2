/*
 * Turns a RequestContext's response body into a string and reports every failure as a
 * ParseServerResponseException with code 1.
 */
package app.ui;

import java.io.IOException;

import dralalio.launcher.util.exception.ParseServerResponseException;
import okhttp3.ResponseBody;

// Reads a response body; kind 1 reads it whole as text, other kinds give the body's bytes as text
// only when one is present (empty string otherwise).
public final class BodyReader {
    public final int kind;

    public BodyReader(int kind) {
        this.kind = kind;
    }

    public String readBody(RequestContext context) throws ParseServerResponseException {
        ResponseBody body = context.response.body();
        if (body == null) {
            if (kind == 1) {
                throw new ParseServerResponseException(1, new IOException("Response has no body"));
            }
            return "";
        }
        try {
            // OkHttp's string() reads the whole body and closes it, so the body can be read only
            // once. An I/O failure during the read is wrapped with the same code 1.
            return body.string();
        } catch (IOException e) {
            throw new ParseServerResponseException(1, e);
        }
    }
}
