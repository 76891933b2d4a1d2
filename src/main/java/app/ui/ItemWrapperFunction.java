/*
 * Two-argument function whose shared INSTANCE looks up an Item in the Scope passed first and
 * returns it wrapped in an ItemWrapper. The second argument is ignored.
 */
package app.ui;

public final class ItemWrapperFunction extends FunctionBase implements Function2 {
    public static final ItemWrapperFunction INSTANCE = new ItemWrapperFunction();

    public ItemWrapperFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Passes null for the qualifier and the parameters, so only the Item class drives the
        // lookup.
        Object obj = ((Scope) p1).get(null, Reflection.getOrCreateKotlinClass(Item.class), null);
        return new ItemWrapper((Item) obj);
    }
}
