/*
 * A suspend lambda state machine that refreshes an options panel's title and header icon. At label
 * 0 it sets the name and starts the icon load. If the load suspends, the coroutine resumes in
 * invokeSuspend with the drawable as its result, skips the first block and sets the icon.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// The refresh an options panel owes when it is bound (PanelModel.pendingRefresh): the item may have
// changed meanwhile, so its header icon is loaded again and its name shown again.
public final class OnBindAction extends SuspendLambda implements SuspendFunction {
    public final AppOptionsPanel panel;
    private int label;

    public OnBindAction(AppOptionsPanel panel, ResultListener2 completion) {
        super(2, completion);
        this.panel = panel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelper.throwOnFailure(result);
        // Label 1 means the icon load has already run, and result then holds its drawable.
        if (label == 0) {
            panel.titleView.setText(panel.appItem.name);
            // Without an icon view, only the title is refreshed and no load starts.
            if (panel.iconView == null) {
                return UnitResult.INSTANCE;
            }
            // Drop the cached drawable so the item's current icon is made afresh.
            panel.appItem.setCachedDrawable(null);
            // The label is set before the call, so a resumption continues past this block.
            label = 1;
            result = panel.appItem.loadDrawable(panel.context, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // iconView is read again after a possible suspension and checked for null before use.
        ImageView icon = panel.iconView;
        if (icon != null) {
            icon.setImageDrawable((Drawable) result);
        }
        return UnitResult.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create returns a new instance bound to the completion, so every invocation has its own
        // label.
        OnBindAction action = (OnBindAction) create(scope, (ResultListener2) completion);
        return action.invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object value, ResultListener2 completion) {
        return new OnBindAction(panel, completion);
    }
}
