package app.ui;

import android.view.View;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Runs a sheet's bind callback on its view.
public final class BindJob extends SuspendLambda implements SuspendFunction {
    public final View view;
    public final BindCallback binder;
    public final SimpleSheetView sheet;
    public int label;

    public BindJob(View view, BindCallback binder, SimpleSheetView sheet, ResultListener2 listener) {
        super(2, listener);
        this.view = view;
        this.binder = binder;
        this.sheet = sheet;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultHelper.throwOnFailure(result);
                label = 1;
                if (binder.bind(sheet, view, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                return UnitResult.INSTANCE;
            case 1:
                ResultHelper.throwOnFailure(result);
                return UnitResult.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((BindJob) create(scope, (ResultListener2) completion)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public ResultListener2 create(Object value, ResultListener2 completion) {
        return new BindJob(view, binder, sheet, completion);
    }
}
