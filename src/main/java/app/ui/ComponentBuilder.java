/*
 * Holds the five collaborators that a ComponentImpl needs and passes them on in a single build()
 * call.
 */
package app.ui;

import android.content.Context;

public final class ComponentBuilder {
    public final Context context;
    public final AppCoroutineScope loader;
    public final ComponentSettings settings;
    public final ResourceCache cache;
    public final AppSearchIndex searchIndex;

    public ComponentBuilder(Context context, AppCoroutineScope loader, ComponentSettings settings,
                     ResourceCache cache, AppSearchIndex searchIndex) {
        this.context = context;
        this.loader = loader;
        this.settings = settings;
        this.cache = cache;
        this.searchIndex = searchIndex;
    }

    /**
     * Each call creates a new ComponentImpl from the current field values. The trailing -1L is
     * passed through unchanged.
     */
    public final ComponentImpl build() {
        return new ComponentImpl(context, loader, settings, cache, searchIndex, -1L);
    }
}
