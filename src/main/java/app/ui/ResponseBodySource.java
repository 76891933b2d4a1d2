/*
 * Wraps the response's Source and tells the exchange exactly once that the body is finished. That
 * happens at end of stream, when bytesReceived reaches contentLength, on close, or on an error.
 */
package app.ui;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

// A response body's source: counts the bytes read and finishes the binder's exchange when the body is done or closed.
public final class ResponseBodySource extends ForwardingSource {
    public final RecyclerBinder exchange;
    public final long contentLength;
    public long bytesReceived;
    public boolean completed;
    public boolean closed;

    public ResponseBodySource(RecyclerBinder exchange, Source delegate, long contentLength) {
        super(delegate);
        this.exchange = exchange;
        this.contentLength = contentLength;
        // An empty body is finished at once, before any read.
        if (contentLength == 0L) {
            complete(null);
        }
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        try {
            long read = delegate().read(sink, byteCount);
            if (read == -1L) {
                complete(null);
                return -1L;
            }
            long newBytesReceived = bytesReceived + read;
            // A contentLength of -1 means the length is unknown, so it is never checked. With 10
            // bytes expected, reads of 4 and then 8 bytes total 12 and fail.
            if (contentLength != -1L && newBytesReceived > contentLength) {
                throw new java.net.ProtocolException("expected " + contentLength + " bytes but received " + newBytesReceived);
            }
            bytesReceived = newBytesReceived;
            if (newBytesReceived == contentLength) {
                complete(null);
            }
            return read;
        } catch (IOException e) {
            // Errors, including the length error above, go through complete, which hands them to
            // the exchange the first time only.
            throw complete(e);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        try {
            super.close();
            complete(null);
        } catch (IOException e) {
            throw complete(e);
        }
    }

    private IOException complete(IOException e) {
        // Once completed, later calls return the error unchanged: reading 10 of 10 bytes
        // completes, and the -1 or close that follows does not finish the exchange again.
        if (completed) {
            return e;
        }
        completed = true;
        return exchange.finishExchange(true, false, e);
    }
}
