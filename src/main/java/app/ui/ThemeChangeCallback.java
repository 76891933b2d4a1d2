/*
 * Takes the new theme but does not read it: it refreshes colors first, so the rebuilt activity
 * reads updated values, then recreates the activity.
 */
package app.ui;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// A theme change refreshes the home colors and recreates the activity with the new theme.
public final class ThemeChangeCallback implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;
    public final HomeColors colors;

    public ThemeChangeCallback(Activity activity, int kind, HomeColors colors) {
        this.activity = activity;
        this.kind = kind;
        this.colors = colors;
    }

    @Override
    public Unit invoke(Object theme) {
        colors.refresh();
        // A finishing activity is not recreated, though its colours are still refreshed.
        if (!activity.isFinishing()) {
            activity.recreate();
        }
        return Unit.INSTANCE;
    }
}
