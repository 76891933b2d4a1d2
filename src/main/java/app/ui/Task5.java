/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service5 on
 * every call.
 */
package app.ui;

// Definition of the single Service5 that TaskRegistry registers.
public final class Task5 extends FunctionBase implements SuspendFunction {
    public static final Task5 INSTANCE = new Task5();

    public Task5() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service5();
    }
}
