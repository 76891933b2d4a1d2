/*
 * Hands out a new Service111 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service111 that TaskRegistry registers.
public final class Task111 extends FunctionBase implements SuspendFunction {
    public static final Task111 INSTANCE = new Task111();

    public Task111() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service111();
    }
}
