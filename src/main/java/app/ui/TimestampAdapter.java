/*
 * Reads a Date through the delegate adapter and returns a java.sql.Timestamp with the same
 * millisecond time; a null Date gives null.
 */
package app.ui;

import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends ValueAdapter {
    public static final AdapterFactory FACTORY = new AdapterFactory(5);
    public final ValueAdapter delegate;

    public TimestampAdapter(ValueAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonInput reader) {
        Date date = (Date) this.delegate.read(reader);
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }
}
