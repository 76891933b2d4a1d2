/*
 * Process-wide singleton that holds one BoundedCache, created with the argument 20.
 */
package app.ui;

public final class CacheHolder {
    public static final CacheHolder INSTANCE = new CacheHolder();
    public final BoundedCache cache = new BoundedCache(20);
}
