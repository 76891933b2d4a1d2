/*
 * Wraps a string as a Coil memory cache key with no extras, so equal strings give equal keys.
 */
package app.ui;

import coil.memory.MemoryCache;

// A Coil memory cache key made from a plain string.
public final class ImageKeyWrapper {
    public final MemoryCache.Key key;

    public ImageKeyWrapper(String key) {
        this.key = new MemoryCache.Key(key, java.util.Collections.<String, String>emptyMap());
    }
}
