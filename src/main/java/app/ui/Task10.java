/*
 * Each invoke call returns a fresh Service10, ignoring both arguments; INSTANCE is the one shared
 * definition.
 */
package app.ui;

// Definition of the single Service10 that TaskRegistry registers.
public final class Task10 extends FunctionBase implements SuspendFunction {
    public static final Task10 INSTANCE = new Task10();

    public Task10() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service10();
    }
}
