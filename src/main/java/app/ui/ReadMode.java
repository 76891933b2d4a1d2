/*
 * PRIMARY is the only mode; ProviderSnapshot.read takes it as an argument.
 */
package app.ui;

/** How a config provider is read; PRIMARY: straight from the provider. */
public enum ReadMode {
    PRIMARY
}
