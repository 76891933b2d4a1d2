/*
 * DataSink in mode NONE that discards writes by skipping j from the buffer; flush and close do
 * nothing.
 */
package app.ui;

public final class NoOpSink implements DataSink {
    @Override
    public final SinkMode getMode() {
        return SinkMode.NONE;
    }

    @Override
    public final void write(DataBuffer buffer, long j) {
        buffer.skip(j);
    }

    @Override
    public final void close() {
    }

    @Override
    public final void flush() {
    }
}
