/*
 * Item whose string form is whatever the subclass's describe returns.
 */
package app.ui;

public abstract class DescribedItem extends ItemBase {

    public static final ItemCompanion Companion = new ItemCompanion();

    public abstract String describe();

    @Override
    public String toString() {
        return describe();
    }
}
