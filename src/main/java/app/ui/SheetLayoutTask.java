/*
 * invoke switches on kind, casts target to the type that kind needs, does the work and returns
 * Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

// Work run once a sheet's container has been laid out; kind 1 brings a DialogSheet up to its
// collapsed (resting) position.
public final class SheetLayoutTask implements Function0<Object> {
    public final int kind;
    public final Object target;

    public SheetLayoutTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ((DialogSheet) target).settleSheet(false);
                return UnitResult.INSTANCE;
            default:
                // Any kind other than 1 throws IllegalArgumentException, and each call does the
                // work again.
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
