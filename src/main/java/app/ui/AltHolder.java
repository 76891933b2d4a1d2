/*
 * A single shared holder, made when the class loads, wraps a new AltSetting in an
 * InstanceProvider.
 */
package app.ui;

// Holds the provider of the AltSetting flag set.
public final class AltHolder {
    public static final AltHolder settings = new AltHolder(new InstanceProvider(new AltSetting()));
    public final Provider provider;

    public AltHolder(Provider provider) {
        this.provider = provider;
    }
}
