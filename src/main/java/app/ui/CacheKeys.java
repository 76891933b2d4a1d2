/*
 * Constants holder; the private constructor prevents creating instances.
 */
package app.ui;

// Name of the image disk cache's directory under the cache directory.
public final class CacheKeys {
    public static final String NAME = "image_cache";

    private CacheKeys() {
    }
}
