/*
 * Hands out a new Service104 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service104 that TaskRegistry registers.
public final class Task104 extends FunctionBase implements SuspendFunction {
    public static final Task104 INSTANCE = new Task104();

    public Task104() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service104();
    }
}
