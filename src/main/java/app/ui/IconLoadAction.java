/*
 * A coroutine body that waits for the options panel's app item drawable and then sets it on the
 * image view. invokeSuspend is a two-step state machine keyed by label. invoke makes a fresh copy
 * through create and starts it, so each launch runs from step 0.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Loads the options panel item's icon in the panel scope and shows it in the header image.
public final class IconLoadAction extends SuspendLambda implements SuspendFunction {
    public final ImageView icon;
    public final AppOptionsPanel panel;
    private int label;

    public IconLoadAction(ImageView icon, AppOptionsPanel panel, ResultListener2 completion) {
        super(2, completion);
        this.icon = icon;
        this.panel = panel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        if (label == 0) {
            // Set before the call so that when loadDrawable resumes this body, the load is not
            // started again.
            label = 1;
            result = panel.appItem.loadDrawable(panel.context, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // Reached either directly or on resumption, when result holds the loaded drawable.
        icon.setImageDrawable((Drawable) result);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        IconLoadAction action = (IconLoadAction) create(scope, (ResultListener2) completion);
        return action.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object value, ResultListener2 completion) {
        return new IconLoadAction(icon, panel, completion);
    }
}
