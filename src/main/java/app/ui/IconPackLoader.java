/*
 * A two-argument suspendable function. When it runs, it passes its provider and a new
 * IconLoadBlock of its size to IconPackProviderExtKt.setIconPack and returns that call's result.
 * invoke builds a fresh copy bound to the given completion through create and starts it at once.
 * The scope argument is only cast and is not otherwise used.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class IconPackLoader extends SuspendLambda implements SuspendFunction {
    public final IconPackProvider provider;
    public final int size;

    public IconPackLoader(IconPackProvider provider, int size, ResultListener2 completion) {
        super(2, completion);
        this.provider = provider;
        this.size = size;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        ResultHelper.throwOnFailure(obj);

        // Makes the provider's icon from an empty IconLoadBlock of the given size.
        return IconPackProviderExtKt.setIconPack(
                provider,
                new IconLoadBlock(size),
                null,
                false);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((IconPackLoader) create((CoroutineScope) p1, (ResultListener2) p2))
                .invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object p1, ResultListener2 completion) {
        // Each call copies provider and size into a new instance, so no two runs share one
        // instance's label or result state.
        return new IconPackLoader(provider, size, completion);
    }
}
