/*
 * Both fields are final and set together, so a context always holds the request and the response
 * that were passed in.
 */
package app.ui;

import okhttp3.Request;
import okhttp3.Response;

// One finished call to the backend: the request sent and the response received.
public class RequestContext {
    public final Request request;
    public final Response response;

    public RequestContext(Request request, Response response) {
        this.request = request;
        this.response = response;
    }
}
