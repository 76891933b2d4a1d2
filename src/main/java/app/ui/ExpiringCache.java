/*
 * Cache on an access-ordered LinkedHashMap with a size cap and a time to live. Every method locks
 * on the cache, and a read both refreshes recency and drops an expired entry.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// A small LRU cache whose entries also expire: at most maxSize entries, each kept for ttlMillis after it was put.
public final class ExpiringCache<K, V> {
    public final TimeSource clock;
    public final int maxSize;
    public final long ttlMillis;
    /**
     * The true flag orders entries by access, so each get moves its key to the end and the head is
     * the least recently used entry.
     */
    private final LinkedHashMap<K, Entry<V>> entries = new LinkedHashMap<>(16, 0.75f, true);

    private static final class Entry<V> {
        final V value;
        final long time;

        Entry(V value, long time) {
            this.value = value;
            this.time = time;
        }
    }

    public ExpiringCache(TimeSource clock, int maxSize, long ttlMillis) {
        this.clock = clock;
        this.maxSize = maxSize;
        this.ttlMillis = ttlMillis;
    }

    // The value put under key, or null when there is none or it expired.
    public synchronized V get(K key) {
        Entry<V> entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        // Expiry counts from the put. With ttlMillis 1000 and a put at 5000, a read at 5999 hits
        // and a read at 6000 misses; expired entries that are never read stay until evicted.
        if (clock.currentTimeMillis() - entry.time >= ttlMillis) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    // Keeps value under key; the least recently used entry goes when the cache is full.
    public synchronized void put(K key, V value) {
        entries.put(key, new Entry<>(value, clock.currentTimeMillis()));
        Iterator<Map.Entry<K, Entry<V>>> it = entries.entrySet().iterator();
        // Eviction removes entries from the head until the size fits; with maxSize 0, even the new
        // entry goes.
        while (entries.size() > maxSize && it.hasNext()) {
            it.next();
            it.remove();
        }
    }

    public synchronized void remove(K key) {
        entries.remove(key);
    }

    public synchronized void clear() {
        entries.clear();
    }
}
