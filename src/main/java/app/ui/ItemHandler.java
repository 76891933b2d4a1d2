/*
 * Immutable holder of a logger, a scope provider, a generator and a formatter; it adds no
 * behaviour, and every field is fixed at construction.
 */
package app.ui;

// The item service ItemInvoker builds for the DI container from its four collaborators.
public final class ItemHandler {
    public final AppLogger logger;
    public final ScopeProvider scope;
    public final ItemGenerator generator;
    public final ItemFormatter formatter;

    public ItemHandler(AppLogger logger, ScopeProvider scope, ItemGenerator generator, ItemFormatter formatter) {
        this.logger = logger;
        this.scope = scope;
        this.generator = generator;
        this.formatter = formatter;
    }
}
