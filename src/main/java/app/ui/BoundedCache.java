/*
 * Counts entries, because LruCache sizes each entry as 1 by default; maxSize must be above zero.
 */
package app.ui;

import androidx.collection.LruCache;

/** A cache holding at most maxSize entries, least recently used dropped first (AndroidX LruCache). */
public class BoundedCache extends LruCache<Object, Object> {
    public BoundedCache(int maxSize) {
        super(maxSize);
    }
}
