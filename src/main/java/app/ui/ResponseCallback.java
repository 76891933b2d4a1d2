/*
 * Whatever the call's outcome, nothing is passed on: failures are logged with the request URL, and
 * replies are only closed.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** Reply handler of an enqueued backend call; kind 0: the reply is not needed, it is closed unread and a failure is logged. */
public final class ResponseCallback implements Callback {
    public final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        android.util.Log.w("ResponseCallback", "Request to " + call.request().url() + " failed", e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Closing the response releases the connection that its unread body holds.
        response.close();
    }
}
