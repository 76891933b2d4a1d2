/*
 * Coroutine body that measures a drawable and returns its size together with a scale factor
 * derived from it. invoke builds a fresh instance through create and runs invokeSuspend at once,
 * which finishes in one step without suspending.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.graphics.drawable.Drawable;

public final class DrawableSizeCoroutine extends SuspendLambda implements SuspendFunction {
    public final Drawable drawable;

    public DrawableSizeCoroutine(Drawable drawable, ResultListener2 resultListener2) {
        super(2, resultListener2);
        this.drawable = drawable;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(object);
        int size = IconSizer.size(this.drawable);
        // The result holds the IconScale factor first and the raw measured size second.
        return new PaletteResult(Integer.valueOf(new IconScale(size).factor()), Integer.valueOf(size));
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DrawableSizeCoroutine) create((CoroutineScope) obj, (ResultListener2) obj2)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final ResultListener2 create(Object obj, ResultListener2 resultListener2) {
        return new DrawableSizeCoroutine(this.drawable, resultListener2);
    }
}
