/*
 * Cannot be instantiated; only its class object is used.
 */
package app.ui;

// Lock class taken while the fallback shell is built.
public final class ShellConfig {
    private ShellConfig() {
    }
}
