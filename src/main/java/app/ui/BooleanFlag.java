/*
 * Every instance copies DEFAULT's source, name and default value, and the static field is set
 * before any constructor runs.
 */
package app.ui;

// Flag set holding one boolean flag; the instance stands for DEFAULT itself.
public final class BooleanFlag extends Flag implements FlagSet {
    public static final Flag DEFAULT = new FlagBuilder(FlagUris.getContentUri(), true, true).defineFlag("launcher.config.default_flag", false);

    public BooleanFlag() {
        super(DEFAULT.source, DEFAULT.name, DEFAULT.defaultValue);
    }
}
