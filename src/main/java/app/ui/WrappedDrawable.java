/*
 * getConstantState always returns one object made in the constructor, so copies come from the
 * wrapper's current inner drawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;

// A drawable that draws another one; constantState makes independent copies of it.
public class WrappedDrawable extends android.graphics.drawable.DrawableWrapper {
    public final Drawable.ConstantState constantState;

    public WrappedDrawable(Drawable inner) {
        super(inner);
        this.constantState = new Drawable.ConstantState() {
            @Override
            public Drawable newDrawable() {
                Drawable current = getDrawable();
                Drawable.ConstantState state = current != null ? current.getConstantState() : null;
                // An inner drawable with its own constant state is copied; one without is shared
                // by the original and the new wrapper.
                return new WrappedDrawable(state != null ? state.newDrawable() : current);
            }

            @Override
            public int getChangingConfigurations() {
                // Changing configurations are read from the wrapper at call time, not captured at
                // construction.
                return WrappedDrawable.this.getChangingConfigurations();
            }
        };
    }

    @Override
    public Drawable.ConstantState getConstantState() {
        return constantState;
    }
}
