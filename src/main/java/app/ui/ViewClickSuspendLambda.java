/*
 * Three-argument coroutine lambda over a SimpleSheetView, a View and a Continuation. invoke casts
 * its arguments and calls createCoroutine. createCoroutine builds a fresh instance around the
 * given completion, runs invokeSuspend with UnitResult and returns UnitResult. invokeSuspend only
 * rethrows a failed result through throwOnFailure and otherwise returns UnitResult. All categories
 * behave the same.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

public final class ViewClickSuspendLambda extends ContinuationImpl implements Function3 {
    public final int $category;

    public ViewClickSuspendLambda(int category, Continuation completion) {
        // Arity 3 matches invoke's three parameters.
        super(3, completion);
        this.$category = category;
    }

    public final Object createCoroutine(SimpleSheetView p1, View p2, Continuation completion) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.$category) {
            case 0:
                // invokeSuspend's return value is discarded; unit is returned whatever it yields.
                new ViewClickSuspendLambda(0, completion).invokeSuspend(unit);
                return unit;
            case 1:
                new ViewClickSuspendLambda(1, completion).invokeSuspend(unit);
                return unit;
            // Any category other than 0 or 1 builds an instance with category 2, so a category of
            // 5 becomes 2 here.
            default:
                new ViewClickSuspendLambda(2, completion).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.$category) {
            case 0:
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If obj is a failure result, the call throws before unit is returned.
                ResultHelper.throwOnFailure(obj);
                return unit;
            case 1:
                CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(obj);
                return unit;
            default:
                CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.throwOnFailure(obj);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.$category) {
            case 0:
                return createCoroutine((SimpleSheetView) p1, (View) p2, (Continuation) p3);
            case 1:
                return createCoroutine((SimpleSheetView) p1, (View) p2, (Continuation) p3);
            default:
                return createCoroutine((SimpleSheetView) p1, (View) p2, (Continuation) p3);
        }
    }
}
