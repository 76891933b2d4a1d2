package app.ui;

import java.util.List;

/**
 * Returns the default flag value after the flag source has been resolved.
 */
public final class FeatureFlagProvider implements Provider {
    public static final FeatureFlagProvider instance = new FeatureFlagProvider();

    @Override
    public final Object provide() {
        // reading the field initializes ConfigRegistry
        List entries = ConfigRegistry.entries;
        // fails on a missing or mistyped flag source
        ((RemoteDefaultFlag) (FlagSource) AppContainer.components.flags.provide()).getClass();
        // Throws if the default value is not a Boolean.
        return ((Boolean) RemoteDefaultFlag.defaultValue.get()).booleanValue();
    }
}
