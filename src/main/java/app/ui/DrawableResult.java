/*
 * Coil result view: subclasses supply the drawable and the ImageRequest that produced it.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import coil.request.ImageRequest;

/** The outcome of an image request: the drawable to show (null for none) and the request. */
public abstract class DrawableResult {
    public abstract Drawable getDrawable();

    public abstract ImageRequest getRequest();
}
