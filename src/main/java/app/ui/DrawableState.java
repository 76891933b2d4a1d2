/*
 * Constant state that lets a wrapped drawable be duplicated: each new drawable gets a copied inner
 * drawable and the mutated flag.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableState extends Drawable.ConstantState {

    public final WrappedDrawable drawable;
    public boolean mutated;

    public DrawableState(WrappedDrawable drawable) {
        this.drawable = drawable;
        this.mutated = false;
    }

    @Override
    public int getChangingConfigurations() {
        return 0;
    }

    @Override
    public Drawable newDrawable() {
        // Copies this state first, so every call yields a wrapper around its own inner drawable.
        return new DrawableWrapper(new DrawableState(this));
    }

    public DrawableState(DrawableState original) {
        // Builds a fresh inner drawable from the original's constant state rather than reusing
        // that instance.
        this.drawable = (WrappedDrawable) original.drawable.constantState.newDrawable();
        this.mutated = original.mutated;
    }
}
