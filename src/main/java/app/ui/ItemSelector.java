/*
 * Abstract contract for subclasses that check whether they apply to an ItemSource and pick result
 * listeners from it.
 */
package app.ui;

public abstract class ItemSelector {
    public abstract boolean isApplicable(ItemSource itemSource);

    public abstract ResultListener2[] selectItems(ItemSource itemSource);
}
