package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Simple disposable that wraps a {@link Drawable} instance.
 */
public final class DrawableDisposable
        extends BaseDisposable {

    /**
     * Initializes the disposable.
     *
     * @param job        value passed to the base class
     * @param disposable drawable to return from {@link #getDrawable(ResultListener2)}
     * @param callback   see {@link #callback} field
     */
    public DrawableDisposable(
            int job,
            Drawable disposable,
            Provider2 callback
    ) {
        super(job);
        this.drawable = disposable;
        this.callback = callback;
    }

    /**
     * Releases the callback, if any.
     */
    @Override
    public final void dispose() {
        Provider2 callback = this.callback;
        if (null != callback) {
            callback.invoke();
        }
    }

    /**
     * Indicates whether the underlying view is attached.
     *
     * @param equal view instance to check
     */
    @Override
    public final boolean isViewAttached(View equal) {
        return false;
    }

    /**
     * Always keeps the given instance.
     *
     * @param other instance to compare
     */
    @Override
    public final boolean shouldKeep(Object other) {
        return true;
    }

    /**
     * Ensures underlying class type matches.
     *
     * @param other instance to compare
     */
    @Override
    public final boolean isSameKind(Object other) {
        return other instanceof DrawableDisposable;
    }

    /**
     * Returns the drawable.
     */
    @Override
    public final Object getDrawable(ResultListener2 continuation) {
        return drawable;
    }

    public final Drawable drawable;
    public final Provider2 callback;
}
