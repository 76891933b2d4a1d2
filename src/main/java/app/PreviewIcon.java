/*
 * Immutable pairing of a drawable with its permission request; the completion passed to the
 * constructor is discarded.
 */
package app;

import android.graphics.drawable.Drawable;

// The icon shown in a permission preview, for the request it belongs to.
public final class PreviewIcon {
    public final Drawable drawable;
    public final TextFormatter request;

    public PreviewIcon(Drawable drawable, TextFormatter request, kotlin.coroutines.Continuation completion) {
        this.drawable = drawable;
        this.request = request;
    }
}
