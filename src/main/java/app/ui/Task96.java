/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service96 on
 * every call.
 */
package app.ui;

// Definition of the single Service96 that TaskRegistry registers.
public final class Task96 extends FunctionBase implements SuspendFunction {
    public static final Task96 INSTANCE = new Task96();

    public Task96() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service96();
    }
}
