/*
 * A one-argument function object that calls call() on its receiver, which must be a Callback, and
 * returns the shared UnitResult; INSTANCE is a reusable shared copy.
 */
package app.ui;

public final class CallbackInvoker extends FunctionBase implements Action {
    public static final CallbackInvoker INSTANCE = new CallbackInvoker();

    public CallbackInvoker() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ((Callback) receiver).call();
        return UnitResult.INSTANCE;
    }
}
