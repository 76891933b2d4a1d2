/*
 * Hands out a new Service103 each time invoke runs, via INSTANCE.
 */
package app.ui;

// Definition of the single Service103 that TaskRegistry registers.
public final class Task103 extends FunctionBase implements SuspendFunction {
    public static final Task103 INSTANCE = new Task103();

    public Task103() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        // Scope and parameters go unused.
        return new Service103();
    }
}
