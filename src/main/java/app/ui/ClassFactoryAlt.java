/*
 * Has the same shape for Service106: both arguments are ignored, each call returns a new
 * Service106, and INSTANCE holds no state.
 */
package app.ui;

// Definition of the single Service106 that TaskRegistry registers.
public final class ClassFactoryAlt extends FunctionBase implements SuspendFunction {
    public static final ClassFactoryAlt INSTANCE = new ClassFactoryAlt();

    public ClassFactoryAlt() {
        super(2);
    }

    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new Service106();
    }
}
