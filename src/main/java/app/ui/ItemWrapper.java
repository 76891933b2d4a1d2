/*
 * Keeps one Item reference in a final field set at construction.
 */
package app.ui;

// Holds the Item resolved from the container (built by ItemWrapperFunction).
public final class ItemWrapper {
    public final Item item;

    public ItemWrapper(Item item) {
        this.item = item;
    }
}
