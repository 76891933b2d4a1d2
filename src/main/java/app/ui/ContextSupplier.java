/*
 * Acts as a Koin definition lambda that ignores its scope and parameters and returns the captured
 * context.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

// Koin's androidContext definitions: variant 0 supplies the context as the Application, variant 1 as
// a plain Context.
public final class ContextSupplier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final Context context;
    public final int variant;

    public ContextSupplier(Context context, int variant) {
        super(2);
        this.context = context;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        // Variant 0 casts to Application and throws ClassCastException when the captured context
        // is not one; any other variant returns the context unchanged.
        if (variant == 0) {
            return (Application) context;
        }
        return context;
    }
}
