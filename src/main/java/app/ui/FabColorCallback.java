/*
 * A Kotlin Function1 that takes a color and applies it as the floating action button's background
 * tint. It returns Unit, as a Kotlin function value must.
 */
package app.ui;

import android.content.res.ColorStateList;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


// Tints the large button with the accent color.
public final class FabColorCallback implements Function1<Integer, Unit> {
    public final HomeColors colors;
    public final FloatingActionButton fab;
    public final android.app.Activity activity;
    public final int kind;

    public FabColorCallback(HomeColors colors, FloatingActionButton fab, android.app.Activity activity, int kind) {
        this.colors = colors;
        this.fab = fab;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Integer color) {
        // A null color leaves the current tint as it is; unboxing null for valueOf would throw.
        if (color != null) {
            // ColorStateList.valueOf gives one color for every state, so pressed and disabled
            // states get the same tint.
            fab.setBackgroundTintList(ColorStateList.valueOf(color));
        }
        return Unit.INSTANCE;
    }
}
