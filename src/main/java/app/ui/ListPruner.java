/*
 * Single-argument action that replaces a ListHolder's items with those items filtered by the
 * Prunable class, then returns the unit result.
 */
package app.ui;

import java.util.Collection;

public final class ListPruner extends FunctionBase implements Action {
    public static final ListPruner DEFAULT_INSTANCE = new ListPruner();

    public ListPruner() {
        super(1);
    }

    @Override
    public final Object invoke(Object listHolder) {
        ((ListHolder) listHolder).items = CollectionUtils.filterByType((Collection) ((ListHolder) listHolder).items, ClassRefs.of(Prunable.class));
        return UnitResult.INSTANCE;
    }
}
