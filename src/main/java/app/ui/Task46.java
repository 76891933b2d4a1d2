/*
 * Builds a ContentHolder around the Payload that invoke resolves from the Scope it is given.
 */
package app.ui;

// Definition of the single ContentHolder that TaskRegistry registers: its constructor arguments come from the scope.
public final class Task46 extends FunctionBase implements SuspendFunction {
    public static final Task46 INSTANCE = new Task46();

    public Task46() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Any non-Scope argument throws ClassCastException; parameters is never read.
        Scope s = (Scope) scope;
        return new ContentHolder(
                (Payload) s.get(null, KeyFactory.get(Payload.class), null));
    }
}
