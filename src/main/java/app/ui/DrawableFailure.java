/*
 * Result of a failed image load, holding the drawable (which may be null), the originating request
 * and the error. It exposes the drawable and request through the DrawableResult accessors, and it
 * compares by all three fields.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

public final class DrawableFailure extends DrawableResult {
    public final Drawable drawable;
    public final ImageRequest request;
    public final Throwable error;

    public DrawableFailure(Drawable drawable, ImageRequest imageRequest, Throwable error) {
        this.drawable = drawable;
        this.request = imageRequest;
        this.error = error;
    }

    @Override
    public final Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    public final ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrawableFailure)) {
            return false;
        }
        DrawableFailure drawableFailure = (DrawableFailure) object;
        return CoroutineLauncher2.areEqual(this.drawable, drawableFailure.drawable) && CoroutineLauncher2.areEqual(this.request, drawableFailure.request) && CoroutineLauncher2.areEqual(this.error, drawableFailure.error);
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Only drawable is null-checked, so request and error must be non-null or this throws. The
        // hashes combine as ((d*31)+r)*31+e; for example, hashes 0, 2 and 3 give (0+2)*31+3 = 65.
        return this.error.hashCode() + ((this.request.hashCode() + ((drawable == null ? 0 : drawable.hashCode()) * 31)) * 31);
    }
}
