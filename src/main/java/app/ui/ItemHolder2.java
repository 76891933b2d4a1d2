/*
 * Carries one Supplier2 reference, set once at construction and never reassigned afterwards.
 */
package app.ui;

// Holds a provider whose item is fetched lazily, on first use.
public final class ItemHolder2 {
    public final Supplier2 provider;

    public ItemHolder2(Supplier2 provider) {
        this.provider = provider;
    }
}
