/*
 * A deferred factory: invoke builds the component chosen by kind each time it is called.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

// Lazily gives a screen a shared component, by kind: 28 the error reporter, 29 the state holder.
public final class DependencyLookup implements Function0<Object> {
    public final Context context;
    public final int kind;

    public DependencyLookup(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 28:
                // A new ErrorReporter is created on every call.
                return new ErrorReporter();
            case 29:
                // Asks the context's scope for StateHolder, with no qualifier and no parameters.
                return AppGlobals.scope(context).get(null, KeyFactory.get(StateHolder.class), null);
            default:
                // Any other kind fails at once instead of returning null.
                throw new IllegalArgumentException("Unknown dependency kind " + kind);
        }
    }
}
