/*
 * Singleton action that takes a binding descriptor, adds the ItemMapper type token to its
 * secondary types, and returns the unit result.
 */
package app.ui;

import java.util.Collection;

public final class CollectionMapperFunction extends FunctionBase implements Action {
    public static final CollectionMapperFunction INSTANCE = new CollectionMapperFunction();

    @Override
    public final Object invoke(Object batch) {
        BindingDescriptor itemBatch = (BindingDescriptor) batch;
        // The field is reassigned with the combined collection that plus returns.
        itemBatch.secondaryTypes = CollectionUtils.plus((Collection) itemBatch.secondaryTypes, TypeTokens.of(ItemMapper.class));
        return UnitResult.INSTANCE;
    }

    public CollectionMapperFunction() {
        super(1);
    }
}
