/*
 * Bundles the preferences with the search index, event bus, palette, launcher, menu builder,
 * coroutine scope and action bar helper, so they can be handed on as one argument. The constructor
 * only stores each argument in a public final field, so every reader sees the same instances it
 * was built with, and the holder adds no logic of its own.
 */
package app.ui;

import android.content.SharedPreferences;

// The preferences with the menu, the prompt cards and the services the changelog prompt uses.
public final class PreferenceHolder {
    public final SharedPreferences preferences;
    public final AppSearchIndex searchIndex;
    public final IntegrationEventBus eventBus;
    public final ColorPalette2 palette;
    public final ActivityLauncher activityLauncher;
    public final MenuBuilder menuBuilder;
    public final CoroutineScope scope;
    public final ActionBarHelper flags;

    public PreferenceHolder(SharedPreferences preferences, AppSearchIndex searchIndex, IntegrationEventBus eventBus, ColorPalette2 palette, ActivityLauncher activityLauncher, MenuBuilder menuBuilder, CoroutineScope scope, ActionBarHelper flags) {
        this.preferences = preferences;
        this.searchIndex = searchIndex;
        this.eventBus = eventBus;
        this.palette = palette;
        this.activityLauncher = activityLauncher;
        this.menuBuilder = menuBuilder;
        this.scope = scope;
        this.flags = flags;
    }
}
