/*
 * Supplies the kotlinx JSON element serializer singleton, which handles arbitrary JSON trees.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
    }
}
