/*
 * Defines a single boolean flag named launcher.config.setting, defaulting to false and stored
 * through the flag content URI.
 */
package app.ui;

// Flag set with the boolean setting flag FlagSupplier reads.
public final class Setting implements SettingOwner, FlagSet {
    public static final Flag flag = new FlagBuilder(FlagUris.getContentUri(), true, true).defineFlag("launcher.config.setting", false);
}
