/*
 * A database mapper whose apply branches on category. Category 0 receives an SQLiteDatabase: it
 * clears log_event_dropped and stamps last_metrics_upload_ms from the store's clock. Any other
 * category receives a Cursor and records one LogEventRecord per row.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class LogEventStoreOperation implements ValueMapper {
    public final int category;
    public final LogEventStore store;

    public LogEventStoreOperation(LogEventStore store, int category) {
        this.category = category;
        this.store = store;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.category) {
            case 0:
                SQLiteDatabase database = (SQLiteDatabase) object;
                // Dropped rows are deleted before the upload time is written, all on the database
                // passed in.
                database.compileStatement("DELETE FROM log_event_dropped").execute();
                database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                        + ((Clock) this.store.clock).getMillis()).execute();
                return null;
            case 1:
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    // Column 0 is read as an int and column 1 as a string; the cursor's select
                    // must keep that column order.
                    this.store.record(new LogEventRecord(cursor.getInt(0), cursor.getString(1), DropReason.MESSAGE_TOO_OLD));
                }
                return null;
            // Every category other than 0 and 1 lands here and tags records MAX_RETRIES_REACHED.
            default:
                Cursor cursor2 = (Cursor) object;
                while (cursor2.moveToNext()) {
                    this.store.record(new LogEventRecord(cursor2.getInt(0), cursor2.getString(1), DropReason.MAX_RETRIES_REACHED));
                }
                return null;
        }
    }
}
