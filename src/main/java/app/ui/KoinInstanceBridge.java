/*
 * Adapts the project's InstanceFactory to Koin: each Koin request is wrapped and passed on, and
 * the wrapped provider answers the created check and both drop calls.
 */
package app.ui;

import org.koin.core.scope.Scope;

// A real Koin InstanceFactory that hands every request on to the project's InstanceFactory.
public final class KoinInstanceBridge extends org.koin.core.instance.InstanceFactory<Object> {
    public final InstanceFactory provider;

    public KoinInstanceBridge(InstanceFactory provider) {
        super(provider.definition.bean);
        this.provider = provider;
    }

    @Override
    public Object get(org.koin.core.instance.InstanceContext context) {
        return provider.getInstance(new InstanceContext(context));
    }

    @Override
    public boolean isCreated(org.koin.core.instance.InstanceContext context) {
        // Counts as created exactly when the provider holds a non-null value.
        return provider.value != null;
    }

    @Override
    public void drop(Scope scope) {
        // The scope is ignored, so dropping for any scope releases the one provided value, the
        // same as dropAll.
        provider.release();
    }

    @Override
    public void dropAll() {
        provider.release();
    }
}
