/*
 * A byte sink's contract: report its mode, take bytes from a buffer, flush and close.
 */
package app.ui;

/** Receives bytes from a DataBuffer (an okio-style sink). */
public interface DataSink {
    SinkMode getMode();

    void write(DataBuffer buffer, long byteCount);

    void flush();

    void close();
}
