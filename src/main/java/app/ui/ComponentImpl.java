/*
 * Holds the context, loader scope, settings, resource cache and search index that a built
 * component works with. Every reference is final; only loadedAt can change, so it can be set once
 * loading ends.
 */
package app.ui;

import android.content.Context;

// The component ComponentBuilder.build() makes; loadedAt is -1 until it has loaded.
public final class ComponentImpl {
    public final Context context;
    public final AppCoroutineScope loader;
    public final ComponentSettings settings;
    public final ResourceCache cache;
    public final AppSearchIndex searchIndex;
    public long loadedAt;

    public ComponentImpl(Context context, AppCoroutineScope loader, ComponentSettings settings, ResourceCache cache, AppSearchIndex searchIndex, long loadedAt) {
        this.context = context;
        this.loader = loader;
        this.settings = settings;
        this.cache = cache;
        this.searchIndex = searchIndex;
        this.loadedAt = loadedAt;
    }
}
