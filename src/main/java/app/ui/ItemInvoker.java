/*
 * Two-argument factory that resolves a logger, formatter, scope provider and item generator from
 * the dependency scope passed first, then builds an ItemHandler from them.
 */
package app.ui;

public final class ItemInvoker extends ArityFunction implements BinaryFunction {
    public static final ItemInvoker INSTANCE = new ItemInvoker();

    public ItemInvoker() {
        // Declared arity 2 matches the two arguments invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object scopeArg, Object arg) {
        DependencyScope container = (DependencyScope) scopeArg;
        DependencyParameters wrapper = (DependencyParameters) arg;

        // Each dependency is fetched by class reference alone, with the first and third lookup
        // arguments null, and cast to the expected type.
        AppLogger logger = (AppLogger) container.get(null, ClassReferences.of(AppLogger.class), null);
        ItemFormatter formatter = (ItemFormatter) container.get(null, ClassReferences.of(ItemFormatter.class), null);
        ScopeProvider scope = (ScopeProvider) container.get(null, ClassReferences.of(ScopeProvider.class), null);
        ItemGenerator gen = (ItemGenerator) container.get(null, ClassReferences.of(ItemGenerator.class), null);
        // The constructor takes logger, scope, generator, formatter, an order different from the
        // lookups above.
        return new ItemHandler(logger, scope, gen, formatter);
    }
}
