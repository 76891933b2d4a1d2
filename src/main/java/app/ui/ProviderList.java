/*
 * Fixed array of two provider specs, PRIMARY first and SECONDARY second.
 */
package app.ui;

public abstract class ProviderList {
    public static final ProviderSpec[] providers = {
        ProviderSpecs.PRIMARY,
        ProviderSpecs.SECONDARY
    };
}
