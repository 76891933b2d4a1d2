/*
 * Wraps a kotlinx.serialization Json instance together with its configuration and a per-descriptor
 * SchemaCache, and decodes text by handing it straight to that Json.
 */
package app.ui;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonConfiguration;

// kotlinx.serialization's Json format, held with its configuration.
public final class TextFormat {
    public final Json json;
    public final JsonConfiguration configuration;
    // Values computed once per descriptor, e.g. the alternative-name index maps.
    public final SchemaCache scratch = new SchemaCache();

    public TextFormat(Json json) {
        this.json = json;
        // The configuration is read once at construction from the same Json, so both fields
        // describe one instance.
        this.configuration = json.getConfiguration();
    }

    /**
     * A SerializationException from Json.decodeFromString on malformed text reaches the caller
     * unchanged.
     */
    public Object decodeFromString(DeserializationStrategy strategy, String text) {
        return json.decodeFromString(strategy, text);
    }
}
