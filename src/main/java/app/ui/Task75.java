/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service75 on
 * every call.
 */
package app.ui;

// Definition of the single Service75 that TaskRegistry registers.
public final class Task75 extends FunctionBase implements SuspendFunction {
    public static final Task75 INSTANCE = new Task75();

    public Task75() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service75();
    }
}
