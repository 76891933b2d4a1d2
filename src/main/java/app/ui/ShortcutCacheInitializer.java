/*
 * A stateless factory whose single INSTANCE builds a new cache on every invoke. The cache holds at
 * most 100 entries and evicts the least recently used one first.
 */
package app.ui;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

// Builds SesameIntegration's cache of shortcut items (keyed by shortcut id) on first use.
public final class ShortcutCacheInitializer implements Function0<LruCache<String, SesameShortcutItem>> {
    public static final ShortcutCacheInitializer INSTANCE = new ShortcutCacheInitializer();

    @Override
    public LruCache<String, SesameShortcutItem> invoke() {
        return new LruCache<>(100);
    }
}
