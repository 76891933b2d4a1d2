/*
 * Defines one flag, false by default, through a FlagBuilder over FlagUris' content URI.
 */
package app.ui;

// Flag set with the boolean flag AltFlagSupplier reads.
public final class AltSetting implements MarkerInterface, FlagSet {
    public static final Flag flag = new FlagBuilder(FlagUris.getContentUri(), true, true).defineFlag("launcher.config.alt_setting", false);
}
