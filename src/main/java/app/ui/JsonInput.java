/*
 * Holds one Gson JsonReader set at construction; every read from it advances that shared reader's
 * position.
 */
package app.ui;

import com.google.gson.stream.JsonReader;

// The Gson JsonReader a ValueAdapter reads from.
public final class JsonInput {
    public final JsonReader reader;

    public JsonInput(JsonReader reader) {
        this.reader = reader;
    }
}
