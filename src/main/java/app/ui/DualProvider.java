/*
 * Immutable pair of a CallbackMarker and a SecondaryMarker, both set at construction.
 */
package app.ui;

// Holds the two marker services that DualProviderFunction resolves.
public final class DualProvider {
    public final CallbackMarker primary;
    public final SecondaryMarker secondary;

    public DualProvider(CallbackMarker primary, SecondaryMarker secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
