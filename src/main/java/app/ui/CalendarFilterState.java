/*
 * Keeps the ids of the checked calendars for the filter sheet and passes them on when the sheet is
 * confirmed. commit replaces the whole selection, and only then runs onChanged.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

// The calendar filter sheet's state: the icon sizes it draws with and the ids of the calendars left checked.
public final class CalendarFilterState {
    public final Object iconSizeManager;
    public final ArrayList<Object> selectedIds = new ArrayList<>();
    // Run with the checked ids when the sheet is confirmed after a change.
    public kotlin.jvm.functions.Function1<List<Object>, ?> onChanged;

    public CalendarFilterState(Object iconSizeManager) {
        this.iconSizeManager = iconSizeManager;
    }

    public void commit(List<?> ids) {
        selectedIds.clear();
        // The new ids replace the old ones, so duplicates in the input are kept as given, and an
        // empty list clears the selection.
        selectedIds.addAll(ids);
        if (onChanged != null) {
            // The listener gets a copy, so changing that list leaves selectedIds untouched. With
            // no listener set, the ids are only stored.
            onChanged.invoke(new ArrayList<>(selectedIds));
        }
    }
}
