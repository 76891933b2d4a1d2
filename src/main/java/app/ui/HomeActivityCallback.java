/*
 * One class serves three LiveData observers, chosen by the kind given at construction. Kinds 0 and
 * 1 look up the large floating action button by id on every call and hide or show it, doing
 * nothing if the current layout has no such view. Any other kind resolves the SearchHandler from
 * the activity's Koin scope and forwards the emitted value to onScreenChanged. Every call returns
 * Unit.
 */
package app.ui;

import android.app.Activity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// LiveData callbacks of the home activity: 0 launch started (the large button hides), 1 launch
// finished (it shows again), 2 screen changed (search follows the screen).
public final class HomeActivityCallback implements Function1<Object, Unit> {
    public final Activity activity;
    public final int kind;

    public HomeActivityCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
                FloatingActionButton fab = activity.findViewById(dralalio.launcher.R.id.large_fab);
                if (fab != null) {
                    if (kind == 0) {
                        fab.hide();
                    } else {
                        fab.show();
                    }
                }
                break;
            default:
                // Both casts are unchecked: homeModule binds SearchHandler to SearchHandlerImpl,
                // and the observed value must be a Screen, or a ClassCastException is thrown.
                SearchHandler handler = AppGlobals.scope(activity).get(null, kotlin.jvm.JvmClassMappingKt.getKotlinClass(SearchHandler.class), null);
                ((SearchHandlerImpl) handler).onScreenChanged((Screen) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
