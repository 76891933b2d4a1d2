/*
 * Supplies kotlinx serialization's shared JsonObjectSerializer as the serializer here.
 */
package app.ui;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE;
    }
}
