/*
 * invoke ignores scope and parameters, building a new Service100 each time; INSTANCE is the one
 * shared definition.
 */
package app.ui;

// Definition of the single Service100 that TaskRegistry registers.
public final class Task100 extends FunctionBase implements SuspendFunction {
    public static final Task100 INSTANCE = new Task100();

    public Task100() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service100();
    }
}
