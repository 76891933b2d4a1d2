/*
 * Rebuilds a Koin ParametersHolder from another holder's values and indexed-values flag, adding
 * only this project's marker interfaces.
 */
package app.ui;

// The parameters handed to the project's definitions: Koin's ParametersHolder over the same values.
public final class ParameterSet extends org.koin.core.parameter.ParametersHolder implements Params, DependencyParameters, ParametersHolder, InvokeArgs, ServiceScope, ScopeHint {
    public ParameterSet(org.koin.core.parameter.ParametersHolder parameters) {
        super(parameters.get_values(), parameters.getUseIndexedValues());
    }
}
