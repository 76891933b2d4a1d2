/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service8 on
 * every call.
 */
package app.ui;

// Definition of the single Service8 that TaskRegistry registers.
public final class Task8 extends FunctionBase implements SuspendFunction {
    public static final Task8 INSTANCE = new Task8();

    public Task8() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service8();
    }
}
