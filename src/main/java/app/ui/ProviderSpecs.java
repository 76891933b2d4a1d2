/*
 * Two distinct instances; ProviderSpec defines no equals, so they are told apart by identity.
 */
package app.ui;

/** The known ProviderSpec values. */
public final class ProviderSpecs {
    public static final ProviderSpec PRIMARY = new ProviderSpec();
    public static final ProviderSpec SECONDARY = new ProviderSpec();

    private ProviderSpecs() {
    }
}
