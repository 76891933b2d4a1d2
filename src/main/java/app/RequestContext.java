/*
 * Immutable bundle of the three services a link item needs, passed as one object and held weakly
 * by RequestSource.
 */
package app;

import android.content.Context;

import app.ui.AppCoroutineScope;
import app.ui.IconSource;

// What a link item is built with: the context, the user profiles and the label source.
public final class RequestContext {
    public final Context context;
    public final AppCoroutineScope userManager;
    public final IconSource resolver;

    public RequestContext(Context context, AppCoroutineScope userManager, IconSource resolver) {
        this.context = context;
        this.userManager = userManager;
        this.resolver = resolver;
    }
}
