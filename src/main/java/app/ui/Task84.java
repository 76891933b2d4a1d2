/*
 * Shared INSTANCE's invoke ignores its scope and parameters and returns a newly built Service84 on
 * every call.
 */
package app.ui;

// Definition of the single Service84 that TaskRegistry registers.
public final class Task84 extends FunctionBase implements SuspendFunction {
    public static final Task84 INSTANCE = new Task84();

    public Task84() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service84();
    }
}
