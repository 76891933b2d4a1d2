/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service60 on
 * every call.
 */
package app.ui;

// Definition of the single Service60 that TaskRegistry registers.
public final class Task60 extends FunctionBase implements SuspendFunction {
    public static final Task60 INSTANCE = new Task60();

    public Task60() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service60();
    }
}
