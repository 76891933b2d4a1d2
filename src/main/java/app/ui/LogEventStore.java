/*
 * Keeps a running total of dropped log events per source and reason in the log_event_dropped
 * table. It uses a lookup followed by an UPDATE when a row exists or an INSERT when none does.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// Local store of queued log events; keeps per-source counts of dropped events.
public class LogEventStore {
    public final SQLiteDatabase database;
    public final Clock clock;

    public LogEventStore(SQLiteDatabase database, Clock clock) {
        this.database = database;
        this.clock = clock;
    }

    // Adds the record's count to the stored count for its source and reason.
    public void record(LogEventRecord record) {
        // A null source is keyed as the empty string, so null and empty sources share one row.
        String source = record.logSource == null ? "" : record.logSource;
        String[] key = {source, String.valueOf(record.reason.number)};
        Cursor cursor = database.rawQuery(
                "SELECT events_dropped_count FROM log_event_dropped WHERE log_source = ? AND reason = ?", key);
        try {
            if (cursor.moveToFirst()) {
                // Adds rather than replaces. For example, a stored 5 plus a record.count of 3
                // leaves 8.
                database.execSQL(
                        "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                        new Object[] {record.count, source, record.reason.number});
            } else {
                database.execSQL(
                        "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                        new Object[] {source, record.reason.number, record.count});
            }
        } finally {
            // Closed in finally, so the cursor is released even when execSQL throws.
            cursor.close();
        }
    }
}
