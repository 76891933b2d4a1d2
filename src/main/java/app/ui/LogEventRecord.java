/*
 * Immutable value that LogEventStore.record adds into the log_event_dropped table, keyed by
 * logSource and reason.number.
 */
package app.ui;

// A count of log events from one source dropped for one reason.
public final class LogEventRecord {
    public final int count;
    public final String logSource;
    public final DropReason reason;

    public LogEventRecord(int count, String logSource, DropReason reason) {
        this.count = count;
        this.logSource = logSource;
        this.reason = reason;
    }
}
