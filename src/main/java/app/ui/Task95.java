/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service95 on
 * every call.
 */
package app.ui;

// Definition of the single Service95 that TaskRegistry registers.
public final class Task95 extends FunctionBase implements SuspendFunction {
    public static final Task95 INSTANCE = new Task95();

    public Task95() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service95();
    }
}
