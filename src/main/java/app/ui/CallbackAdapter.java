/*
 * Adapts a two-argument SelectionCallback to a three-argument callback. The continuation is
 * ignored and Unit is returned right away, so the call never suspends.
 */
package app.ui;

// A selection listener used as a tile callback: (sheet, value, continuation) -> listener(sheet, value).
public final class CallbackAdapter extends FunctionBase implements DialogCallback {
    public final int kind;
    public final SelectionCallback callback;

    public CallbackAdapter(int kind, SelectionCallback callback) {
        // The 3 given to FunctionBase is the arity of invoke.
        super(3);
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object sheet, Object value, Object continuation) {
        callback.invoke(sheet, value);
        return UnitResult.UNIT;
    }
}
