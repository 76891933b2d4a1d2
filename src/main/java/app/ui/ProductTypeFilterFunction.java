/*
 * Single-argument function that replaces an ItemHolder's items with only those of the
 * CreditsScreenState type, via CollectionUtils.filterByType, and returns the unit result.
 */
package app.ui;

import java.util.Collection;

public final class ProductTypeFilterFunction extends FunctionBase implements Action {
    public static final ProductTypeFilterFunction INSTANCE = new ProductTypeFilterFunction();

    public ProductTypeFilterFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ItemHolder holder = (ItemHolder) obj;
        holder.items = CollectionUtils.filterByType((Collection) holder.items, TypeLookup.typeOf(CreditsScreenState.class));
        return UnitResult.INSTANCE;
    }
}
