/*
 * components is built once when the class loads, from an InstanceProvider around a new
 * RemoteDefaultFlag.
 */
package app.ui;

// Holds the provider of the flag set FeatureFlagProvider resolves.
public final class AppContainer {
    public static final AppContainer components = new AppContainer(new InstanceProvider(new RemoteDefaultFlag()));
    public final Provider flags;

    public AppContainer(Provider flags) {
        this.flags = flags;
    }
}
