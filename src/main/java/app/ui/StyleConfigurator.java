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
        // Expects a TransitionConfig; any other argument fails here with a ClassCastException.
        final TransitionConfig transitionConfig = (TransitionConfig)o;
        AnimationDefaults.Companion.getClass();
        transitionConfig.configure(0.2f, 5, 0);
        return UnitResult.INSTANCE;
    }
}
