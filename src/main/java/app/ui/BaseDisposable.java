/*
 * Only declares the contract; kind is fixed at construction and everything else is left to
 * subclasses.
 */
package app.ui;

import android.view.View;

/**
 * An item that supplies a drawable to a view and releases what it holds when disposed; kind tells
 * the item types apart.
 */
public abstract class BaseDisposable {
    public final int kind;

    public BaseDisposable(int kind) {
        this.kind = kind;
    }

    public abstract void dispose();

    public abstract boolean isViewAttached(View view);

    /**
     * shouldKeep and isSameKind take an untyped argument, so implementations check its type
     * themselves.
     */
    public abstract boolean shouldKeep(Object other);

    public abstract boolean isSameKind(Object other);

    /** Suspends until the drawable is ready; returns it (or COROUTINE_SUSPENDED). */
    public abstract Object getDrawable(ResultListener2 continuation);
}
