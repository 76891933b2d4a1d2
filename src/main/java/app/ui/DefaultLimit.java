package app.ui;

public abstract class DefaultLimit {
    public static final Function3 DEFAULT_LIMIT;

    static {
        DefaultLimitFunction limit = DefaultLimitFunction.INSTANCE;
        FunctionArity.wrap(3, limit);
        // The shared instance is registered as a three-argument function before being published.
        DEFAULT_LIMIT = limit;
    }
}
