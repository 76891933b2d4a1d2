/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service58 on
 * every call.
 */
package app.ui;

// Definition of the single Service58 that TaskRegistry registers.
public final class Task58 extends FunctionBase implements SuspendFunction {
    public static final Task58 INSTANCE = new Task58();

    public Task58() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service58();
    }
}
