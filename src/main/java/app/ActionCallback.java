/*
 * Dispatches dialog callbacks through two invoke overloads: the three-argument one serves kinds 8
 * and 14, and the two-argument one handles the dismissal. Which fields are read depends on the
 * kind fixed at construction.
 */
package app;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

import app.ui.DialogCallback;
import app.ui.IconItem;
import app.ui.LocationStoreImpl;
import app.ui.LocationViewModel;
import app.ui.SuspendFunction;
import app.ui.UnitResult;

// Dialog callbacks picked by kind. 8: a sheet tile's icon (view or context, value, continuation),
// the app item's drawable. 14: "OK" of the fixed weather location dialog, which stores the place.
// 15: the closing of that dialog (dialog, continuation), which lets go of the dialog's reference.
public final class ActionCallback implements DialogCallback, SuspendFunction {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Leaves second null, which suits kind 8 because it reads only first; the completion is not
     * kept.
     */
    public ActionCallback(Object first, kotlin.coroutines.Continuation completion, int kind) {
        this(first, null, completion, kind);
    }

    public ActionCallback(Object first, Object second, kotlin.coroutines.Continuation completion, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object source, Object value, Object continuation) {
        // Every kind other than 8 takes the location branch below.
        if (kind == 8) {
            // Any source that is not a View must itself be a Context, or the cast throws.
            Context context = source instanceof View ? ((View) source).getContext() : (Context) source;
            return ((IconItem) first).loadDrawable(context, (kotlin.coroutines.Continuation) continuation);
        }
        LocationViewModel model = (LocationViewModel) first;
        // second must hold the LocationResult; only its coordinates are stored.
        LocationResult place = (LocationResult) second;
        ((LocationStoreImpl) model.locationStore).setLocation(place.latitude, place.longitude);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object dialog, Object continuation) {
        ((WeakReference) second).clear();
        return UnitResult.INSTANCE;
    }
}
