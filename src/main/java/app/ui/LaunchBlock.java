/*
 * Coroutine body that runs at once, without suspending, and switches on the object registered for
 * Target by passing true to it as a BooleanCallback.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LaunchBlock extends ContinuationImpl implements Action {
    public final CoroutineScope I$scope;

    public LaunchBlock(CoroutineScope coroutineScope, Continuation continuation) {
        super(1, continuation);
        this.I$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call builds a fresh instance bound to the caller's continuation, runs its body
        // synchronously and returns UNIT whatever that body returns.
        LaunchBlock perform = new LaunchBlock(this.I$scope, (Continuation) obj);
        UnitResult unitResult = UnitResult.UNIT;
        perform.invokeSuspend(unitResult);
        return unitResult;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(obj);
        // getClass() throws NullPointerException when the captured scope is null, so a missing
        // scope fails before the lookup.
        this.I$scope.getClass();
        LauncherFlags flags = LauncherFlags.instance();
        // Look up the registered Target and switch it on.
        ((BooleanCallback) flags.registry.locator.find(null, TypeKeys.of(Target.class), null)).accept(true);
        return UnitResult.UNIT;
    }
}
