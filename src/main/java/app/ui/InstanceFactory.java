/*
 * Base for factories that turn a definition into an instance. Subclasses decide caching through
 * getInstance and release, while getOrCreate runs the definition afresh on every call.
 */
package app.ui;

// Koin's InstanceFactory: builds instances of one definition through its definition function.
public abstract class InstanceFactory extends CachedValue {
    public final BindingDescriptor definition;

    public InstanceFactory(BindingDescriptor definition) {
        this.definition = definition;
    }

    public abstract Object getInstance(InstanceContext context);

    // Runs the definition with the resolution's scope and parameters.
    public Object getOrCreate(InstanceContext context) {
        return definition.definition.invoke(new DependencyScope(context.getScope()), new ParameterSet(context.getParameters()));
    }

    public abstract void release();

    @Override
    public Object compute(ValueSource source) {
        // As a CachedValue, computing the value means building it; the source must be an
        // InstanceContext or the cast throws.
        return getOrCreate((InstanceContext) source);
    }
}
