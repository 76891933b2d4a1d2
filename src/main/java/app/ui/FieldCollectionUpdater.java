/*
 * Shared one-argument function that adds BoundInterface to a binding descriptor's secondary types
 * and returns the unit result.
 */
package app.ui;

import java.util.Collection;

public final class FieldCollectionUpdater extends Lambda implements ColorInput {
   public static final FieldCollectionUpdater INSTANCE = new FieldCollectionUpdater();

   public FieldCollectionUpdater() {
      super(1);
   }

   @Override
   public final Object invoke(Object definition) {
      // The argument must be a BindingDescriptor, or a ClassCastException is thrown.
      BindingDescriptor binding = (BindingDescriptor)definition;
      // Adds BoundInterface to the types the definition is bound to.
      binding.secondaryTypes = CollectionUtils.plus((Collection)binding.secondaryTypes, ClassReferences.forClass(BoundInterface.class));
      return UnitResult.INSTANCE;
   }
}
