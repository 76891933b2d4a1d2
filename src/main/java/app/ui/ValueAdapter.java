/*
 * Lets read logic work on JsonInput instead of Gson's JsonReader. Gson calls the final
 * read(JsonReader), which wraps the reader and forwards to the abstract read(JsonInput). Adapters
 * built by of work both ways: reading uses the wrapped adapter's read on the underlying reader,
 * and writing goes straight to its write.
 */
package app.ui;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

// Gson TypeAdapter whose read takes a JsonInput; read failures come out unchecked (JsonIOException).
public abstract class ValueAdapter extends TypeAdapter<Object> {
    public abstract Object read(JsonInput reader);

    @Override
    public final Object read(JsonReader in) {
        return read(new JsonInput(in));
    }

    // Adapters made here only read unless they say otherwise.
    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        throw new UnsupportedOperationException("This adapter only reads");
    }

    // Wraps a plain Gson adapter.
    public static ValueAdapter of(final TypeAdapter adapter) {
        return new ValueAdapter() {
            @Override
            public Object read(JsonInput reader) {
                try {
                    return adapter.read(reader.reader);
                } catch (IOException e) {
                    // The abstract read declares no checked exceptions, so the IOException is
                    // rethrown wrapped.
                    throw new JsonIOException(e);
                }
            }

            @Override
            public void write(JsonWriter out, Object value) throws IOException {
                adapter.write(out, value);
            }
        };
    }
}
