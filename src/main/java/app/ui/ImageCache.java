/*
 * Stores a context, coroutine scopes and state objects, all handed to its constructor. It has no
 * methods of its own, so all use of these values goes through its public final fields, which
 * cannot be reassigned after construction.
 */
package app.ui;

import android.content.Context;

// Caches images.
public final class ImageCache {
    public final Context context;
    public final AppCoroutineScope appScope;
    public final ColorPalette2 palette;
    public final CoroutineScope scope;
    public final CreditsScreenState screenState;
    public final ViewStateHolder viewState;
    public final ViewModelState viewModelState;

    public ImageCache(Context context, AppCoroutineScope appScope, ColorPalette2 palette, CoroutineScope scope, CreditsScreenState screenState, ViewStateHolder viewState, ViewModelState viewModelState) {
        this.context = context;
        this.appScope = appScope;
        this.palette = palette;
        this.scope = scope;
        this.screenState = screenState;
        this.viewState = viewState;
        this.viewModelState = viewModelState;
    }
}
