/*
 * A Gson factory whose behavior is picked by kind. For kind 5 it serves java.sql.Timestamp by
 * wrapping Gson's own Date adapter in a TimestampAdapter; every other kind handles nothing.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

// Gson TypeAdapterFactory chosen by kind: 5 makes TimestampAdapter for java.sql.Timestamp.
public final class AdapterFactory implements TypeAdapterFactory {
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        switch (kind) {
            case 5:
                if (type.getRawType() != Timestamp.class) {
                    // Returning null tells Gson this factory does not handle the type, so it asks
                    // the next registered factory.
                    return null;
                }
                // The raw-type cast is needed because Gson hands the factory an unbound T.
                return (TypeAdapter<T>) (TypeAdapter) new TimestampAdapter(ValueAdapter.of(gson.getAdapter(Date.class)));
            default:
                return null;
        }
    }
}
