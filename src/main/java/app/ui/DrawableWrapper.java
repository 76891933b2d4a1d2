/*
 * Extends the platform DrawableWrapper and uses a shared DrawableState as its constant state.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// Draws the WrappedDrawable of a DrawableState; mutate gives it a state of its own.
public class DrawableWrapper extends android.graphics.drawable.DrawableWrapper {
    public DrawableState state;

    public DrawableWrapper(DrawableState state) {
        super(state.drawable);
        this.state = state;
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return state;
    }

    @Override
    public Drawable mutate() {
        // Copy on first mutate: the first call swaps in a private copy and rewraps its drawable,
        // later calls return at once, and other wrappers that share the old state are left
        // unchanged.
        if (!state.mutated) {
            state = new DrawableState(state);
            state.mutated = true;
            setDrawable(state.drawable);
        }
        return this;
    }
}
