/*
 * A single method that maps data and key options to a string key.
 */
package app.ui;

/** Turns a data object into a memory cache key (Coil's Keyer); null means not cached. */
public interface CacheKeyer {
    String key(Object data, KeyOptions options);
}
