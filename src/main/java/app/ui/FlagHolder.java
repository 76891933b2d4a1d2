/*
 * DEFAULT_INSTANCE is built when the class loads and wraps one BooleanFlag in an InstanceProvider;
 * other holders may take any Provider.
 */
package app.ui;

// Holds the provider of the BooleanFlag set.
public final class FlagHolder {
    public static final FlagHolder DEFAULT_INSTANCE = new FlagHolder(new InstanceProvider(new BooleanFlag()));
    public final Provider instance;

    public FlagHolder(Provider instance) {
        this.instance = instance;
    }
}
