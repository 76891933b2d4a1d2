/*
 * Shared single-argument action that adds one step with the values 0.2f, 5 and 0 to the
 * AnimationBuilder it receives, then returns the unit result.
 */
package app.ui;

public final class StyleConfigurator extends FunctionBase implements Action {
    public static final StyleConfigurator INSTANCE;
    
    static {
        INSTANCE = new StyleConfigurator();
    }
    
    public StyleConfigurator() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Expects an AnimationBuilder; any other argument fails here with a ClassCastException.
        final AnimationBuilder transitionConfig = (AnimationBuilder)o;
        AnimationDefaults.Companion.getClass();
        transitionConfig.addStep(0.2f, 5, 0);
        return UnitResult.INSTANCE;
    }
}
