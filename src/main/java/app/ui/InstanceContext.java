/*
 * Thin wrapper that exposes a Koin resolution's scope and parameters to the app's factories as a
 * ValueSource.
 */
package app.ui;

import org.koin.core.parameter.ParametersHolder;

// Koin's InstanceContext (logger, scope, parameters of one resolution), wrapping the real one.
public final class InstanceContext implements ValueSource {
    public final org.koin.core.instance.InstanceContext context;

    public InstanceContext(org.koin.core.instance.InstanceContext context) {
        this.context = context;
    }

    public final org.koin.core.scope.Scope getScope() {
        return context.getScope();
    }

    public final ParametersHolder getParameters() {
        ParametersHolder parameters = context.getParameters();
        // When the wrapped context has no parameters, an empty holder is returned, so callers
        // never see null here.
        return parameters != null ? parameters : new ParametersHolder();
    }
}
