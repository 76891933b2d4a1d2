/*
 * Keeps the LoaderParams it was built with. loadItems ignores its loader argument and hands the
 * whole job to the parent group's fill.
 */
package app.ui;

// Loads the launcher items with its LoaderParams.
public final class ItemLoader {
    public final LoaderParams params;

    public ItemLoader(LoaderParams params) {
        this.params = params;
    }

    // Loads a group's items: the entries of lookup for items, in order (see IconGroup.fill).
    public static Object loadItems(ItemLoader loader, java.util.List<?> items, java.util.Map<?, ?> lookup, IconGroup parent) { return parent.fill(items, lookup); }
}
