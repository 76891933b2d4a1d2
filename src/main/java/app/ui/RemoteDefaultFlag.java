/*
 * Holds one flag, built at class load with the key launcher.config.feature_default and the default
 * false.
 */
package app.ui;

// Flag set with the default flag FeatureFlagProvider reads.
public final class RemoteDefaultFlag implements FlagSource, FlagSet {
    public static final Flag defaultValue = new FlagBuilder(FlagUris.getContentUri(), true, true).defineFlag("launcher.config.feature_default", false);
}
