package app.ui;

import android.view.animation.Interpolator;
import android.widget.TextView;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Has a sheet's header filled by its bind callback, then fades the (transparent) header in with the given curve.
public final class HeaderCoroutine extends SuspendLambda implements SuspendFunction {
    public final SimpleSheetView sheet;
    public final TextView headerView;
    public final Interpolator interpolator;
    public final BindCallback binder;
    public int label;

    public HeaderCoroutine(SimpleSheetView sheet, TextView headerView, Interpolator interpolator, BindCallback binder, ResultListener2 listener) {
        super(2, listener);
        this.sheet = sheet;
        this.headerView = headerView;
        this.interpolator = interpolator;
        this.binder = binder;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (binder.bind(sheet, headerView, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultHelper.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        headerView.animate().alpha(1.0f).setInterpolator(interpolator).setDuration(150L);
        return UnitResult.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((HeaderCoroutine) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new HeaderCoroutine(sheet, headerView, interpolator, binder, completion);
    }
}
