/*
 * Two-level cache whose outer ConcurrentHashMap rejects null descriptors.
 */
package app.ui;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// Per-format cache: descriptor -> (key -> computed value), e.g. the alternative-name index maps.
public final class SchemaCache {
    public final Map entries = new ConcurrentHashMap(16);
}
