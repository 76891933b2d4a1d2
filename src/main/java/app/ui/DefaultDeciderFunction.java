/*
 * Exposes the static CreditsListReader.defaultDecider as a three-argument Kotlin function object,
 * shared through one static instance.
 */
package app.ui;

import com.bekawestberg.loopinglayout.library.LoopingLayoutManager;

public final class DefaultDeciderFunction extends FunctionReferenceBase implements kotlin.jvm.functions.Function3 {
    public static final DefaultDeciderFunction instance = new DefaultDeciderFunction();

    public DefaultDeciderFunction() {
        // The arity 3, the owning class, the method name and the JVM signature passed up identify
        // the referenced method.
        super(3, CreditsListReader.class, "defaultDecider", "defaultDecider(ILcom/bekawestberg/loopinglayout/library/LoopingLayoutManager;I)I", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first and third arguments are unboxed as ints and the second is cast to the layout
        // manager. The manager is then passed last, so the argument order here must match the
        // target's parameter list.
        return CreditsListReader.defaultDecider(((Number) obj).intValue(), ((Number) obj3).intValue(), (LoopingLayoutManager) obj2);
    }
}
