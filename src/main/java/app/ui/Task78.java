/*
 * On each call invoke casts scope to Scope, looks up the LogoFlowController by its class key and
 * wraps it in a new StateHolder; parameters are ignored.
 */
package app.ui;

// Definition of the single StateHolder that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task78 extends FunctionBase implements SuspendFunction {
    public static final Task78 INSTANCE = new Task78();

    public Task78() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        Scope s = (Scope) scope;
        return new StateHolder(
                (LogoFlowController) s.get(null, KeyFactory.get(LogoFlowController.class), null));
    }
}
