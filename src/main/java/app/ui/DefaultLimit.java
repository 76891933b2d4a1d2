/*
 * Exposes one shared three-argument function, checked at class load to be a function of arity
 * three.
 */
package app.ui;

public abstract class DefaultLimit {
    public static final Function3 DEFAULT_LIMIT;

    static {
        DefaultLimitFunction limit = DefaultLimitFunction.INSTANCE;
        kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(limit, 3);
        DEFAULT_LIMIT = limit;
    }
}
