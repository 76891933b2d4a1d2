/*
 * OkHttp task that writes a window update for stream pageIndex with increment timestamp on the
 * connection's writer. If the write throws IOException, it closes the connection with
 * PROTOCOL_ERROR for both codes.
 */
package app.ui;

import java.io.IOException;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class RetryLoadTask extends Task {
    public final Http2Connection loader;
    public final int pageIndex;
    public final long timestamp;

    public RetryLoadTask(String taskId, Http2Connection loader, int pageIndex, long timestamp) {
        // True marks the task as cancelable.
        super(taskId, true);
        this.loader = loader;
        this.pageIndex = pageIndex;
        this.timestamp = timestamp;
    }

    @Override
    public final long runOnce() {
        Http2Connection pageLoader = this.loader;
        try {
            pageLoader.getWriter().windowUpdate(pageIndex, timestamp);
        } catch (IOException e) {
            pageLoader.close$okhttp(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e);
        }
        // -1 tells the task runner not to schedule this task again.
        return -1;
    }
}
