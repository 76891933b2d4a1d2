/*
 * Adds nothing to ProviderInitializer; the constructor only passes owner and kind on.
 */
package app.ui;

// The lazy look-ups of the secret command handler's settings and controllers (kinds 24 to 29); see
// ProviderInitializer.
public final class LazyInitializer extends ProviderInitializer {
    public LazyInitializer(DependencyComponent owner, int kind) {
        super(owner, kind);
    }
}
