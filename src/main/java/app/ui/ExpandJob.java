package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Fills an expandable sheet through its binder, then fades its content group in.
public final class ExpandJob extends SuspendLambda implements SuspendFunction {
    public final ExpandBinder binder;
    public final ImageView iconView;
    public final ViewGroup group;
    public final SimpleSheetView sheet;
    public final TextView headerView;
    public final TextView contentView;
    public final View expandButton;
    public int label;

    public ExpandJob(ExpandBinder binder, ImageView iconView, ViewGroup group, SimpleSheetView sheet, TextView headerView,
                     TextView contentView, View expandButton, ResultListener2 listener) {
        super(2, listener);
        this.binder = binder;
        this.iconView = iconView;
        this.group = group;
        this.sheet = sheet;
        this.headerView = headerView;
        this.contentView = contentView;
        this.expandButton = expandButton;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (binder.bind(sheet, headerView, iconView, contentView, expandButton, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        group.animate().alpha(1.0f).setDuration(150L);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ExpandJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new ExpandJob(binder, iconView, group, sheet, headerView, contentView, expandButton, completion);
    }
}
