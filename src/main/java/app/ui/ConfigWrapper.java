/*
 * Holds one ConfigHolder reference, fixed at construction.
 */
package app.ui;

// Wraps the config holder.
public final class ConfigWrapper {
    public final ConfigHolder configHolder;

    public ConfigWrapper(ConfigHolder configHolder) {
        this.configHolder = configHolder;
    }
}
