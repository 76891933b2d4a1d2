/*
 * Holds a DRM scheme UUID, its SchemeData and its MIME types in final fields; the LinkedHashSet is
 * kept by reference, in insertion order.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

public abstract class DrmSchemeBase {
    public final UUID uuid;
    public final SchemeData schemeData;
    public final Set mimeTypes;

    public DrmSchemeBase(UUID uuid, SchemeData schemeData, LinkedHashSet mimeTypes) {
        this.uuid = uuid;
        this.schemeData = schemeData;
        this.mimeTypes = mimeTypes;
    }
}
