/*
 * A one-argument function object that takes a BindingDescriptor. It assigns that descriptor's
 * secondaryTypes to the result of adding the BitmapCache class reference, then returns the unit
 * result.
 */
package app.ui;

import java.util.Collection;

public final class ListMapper extends FunctionBase implements ColorInput {

    public static final ListMapper INSTANCE = new ListMapper();

    public ListMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        BindingDescriptor holder = (BindingDescriptor) obj;
        holder.secondaryTypes = CollectionHelpers.plus((Collection) holder.secondaryTypes, ClassReferences.forClass(BitmapCache.class));
        return UnitResult.INSTANCE;
    }
}
